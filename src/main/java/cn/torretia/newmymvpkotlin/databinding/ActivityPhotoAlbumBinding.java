/*
 * Binds the activity_photo_album layout, a MyLayout root holding one RecyclerView for images, to a
 * typed holder. Inflating builds the tree and forwards its root to bind. bind locates the list by
 * id and returns the holder, or throws a NullPointerException naming the missing id.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityPhotoAlbumBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final RecyclerView rvImgList;

  /**
   * Private, so the list reference has already been checked by bind.
   */
  private ActivityPhotoAlbumBinding(@NonNull MyLayout rootView,
      @NonNull RecyclerView rvImgList) {
    this.rootView = rootView;
    this.rvImgList = rvImgList;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Covariant return hands back the MyLayout root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the layout root, not parent, because attachToRoot is false. Adding it to
    // parent afterwards is optional and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only rvImgList required, a break can only mean that view is missing, and id still names
    // it.
    missingId: {
      id = R.id.rvImgList;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MyLayout.
      return new ActivityPhotoAlbumBinding((MyLayout) rootView, rvImgList);
    }
    // Converts the failing id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
