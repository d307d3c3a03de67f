/*
 * Binds the choose-camera layout to four AppCompatImageView fields under a MyLayout root. inflate
 * builds the tree from the layout resource and passes it to bind, which finds the four views by id
 * and constructs the binding. If a view is absent, bind throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityChooseCameraBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivGoto;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivPhotoAlbum;

  @NonNull
  public final AppCompatImageView ivTakingOk;

  /**
   * All four view parameters share one type, so the order here must match the call in bind.
   * Swapping two would still compile and bind the wrong views.
   */
  private ActivityChooseCameraBinding(@NonNull MyLayout rootView,
      @NonNull AppCompatImageView ivGoto, @NonNull AppCompatImageView ivPhoto,
      @NonNull AppCompatImageView ivPhotoAlbum, @NonNull AppCompatImageView ivTakingOk) {
    this.rootView = rootView;
    this.ivGoto = ivGoto;
    this.ivPhoto = ivPhoto;
    this.ivPhotoAlbum = ivPhotoAlbum;
    this.ivTakingOk = ivTakingOk;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only and attaching is done below, so this step always
    // yields the inflated root.
    View root = inflater.inflate(R.layout.activity_choose_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCameraBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // With ivPhoto and ivTakingOk both absent, ivGoto is found and the break comes at ivPhoto, so
    // ivPhotoAlbum and ivTakingOk are never searched.
    missingId: {
      id = R.id.ivGoto;
      AppCompatImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoAlbum;
      AppCompatImageView ivPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.ivTakingOk;
      AppCompatImageView ivTakingOk = ViewBindings.findChildViewById(rootView, id);
      if (ivTakingOk == null) {
        break missingId;
      }

      return new ActivityChooseCameraBinding((MyLayout) rootView, ivGoto, ivPhoto, ivPhotoAlbum,
          ivTakingOk);
    }
    // Reached only after a break, so id names the first view the search could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
