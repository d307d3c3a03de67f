/*
 * Wraps the item_recover_home layout, a ConstraintLayout root containing an AppCompatImageView and
 * a TextView, in an object with one field per child. The inflate overloads build the tree and call
 * bind. bind finds ivRecoverImage and then tvRecoverTitle, and builds the binding only when both
 * are found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemRecoverHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecoverImage;

  @NonNull
  public final TextView tvRecoverTitle;

  private ItemRecoverHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecoverImage, @NonNull TextView tvRecoverTitle) {
    this.rootView = rootView;
    this.ivRecoverImage = ivRecoverImage;
    this.tvRecoverTitle = tvRecoverTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoverHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoverHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies its layout params to the root; false means the root, not parent,
    // comes back.
    View root = inflater.inflate(R.layout.item_recover_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoverHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ivRecoverImage;
      AppCompatImageView ivRecoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoverImage == null) {
        break missingId;
      }

      id = R.id.tvRecoverTitle;
      // Example: if the layout lacks tvRecoverTitle, id holds R.id.tvRecoverTitle at the break and
      // the exception names that resource.
      TextView tvRecoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverTitle == null) {
        break missingId;
      }

      return new ItemRecoverHomeBinding((ConstraintLayout) rootView, ivRecoverImage,
          tvRecoverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
