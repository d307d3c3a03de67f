/*
 * Holds the item_photo_album_image layout: a LinearLayout root and one AppCompatImageView,
 * ivPhotoImage. Views enter through inflate, and both overloads end in bind. bind returns the
 * wrapper when the image view exists and otherwise throws with its resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemPhotoAlbumImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhotoImage;

  private ItemPhotoAlbumImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPhotoImage) {
    this.rootView = rootView;
    this.ivPhotoImage = ivPhotoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no attaching happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToRoot is false, and bind needs the
    // item root.
    View root = inflater.inflate(R.layout.item_photo_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAlbumImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivPhotoImage;
      // The lookup is typed by the local variable, so a view with this id that is not an
      // AppCompatImageView fails with ClassCastException rather than yielding null.
      AppCompatImageView ivPhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoImage == null) {
        break missingId;
      }

      return new ItemPhotoAlbumImageBinding((LinearLayout) rootView, ivPhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
