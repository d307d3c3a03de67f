/*
 * Gives typed access to item_photo_album_image_new, a ConstraintLayout root holding a CheckBox and
 * an AppCompatImageView. Both inflate forms feed the inflated root to bind, which looks up
 * cbChoose and then ivPhotoImage and stops at the first one not found. The binding's fields are
 * final and set once in the private constructor, so each instance stays tied to one view tree.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemPhotoAlbumImageNewBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final AppCompatImageView ivPhotoImage;

  private ItemPhotoAlbumImageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull AppCompatImageView ivPhotoImage) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivPhotoImage = ivPhotoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumImageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumImageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the item root because attachToRoot is false; adding it to parent happens
    // just below when requested.
    View root = inflater.inflate(R.layout.item_photo_album_image_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumImageNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // cbChoose is looked up first, so it is the one named if both views are missing.
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ivPhotoImage;
      AppCompatImageView ivPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoImage == null) {
        break missingId;
      }

      return new ItemPhotoAlbumImageNewBinding((ConstraintLayout) rootView, cbChoose, ivPhotoImage);
    }
    // getResourceName gives the full resource name for id, which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
