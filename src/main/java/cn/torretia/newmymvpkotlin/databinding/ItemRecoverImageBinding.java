/*
 * Binds item_recover_image, a ConstraintLayout root that contains two AppCompatImageViews, a
 * LinearLayout and a CheckBox. Inflation ends in bind, which resolves isVideo, ivItemImage,
 * llItemImage and rbItemImageChoose by id in that order. It returns the binding only if every one
 * exists. A missing child stops the lookups at that point and produces a NullPointerException
 * naming its resource, and casts enforce the root type and each child type.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemRecoverImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An image view looked up by R.id.isVideo; the field holds a view, not a flag value.
   */
  @NonNull
  public final AppCompatImageView isVideo;

  @NonNull
  public final AppCompatImageView ivItemImage;

  /**
   * A LinearLayout found under the root by R.id.llItemImage and exposed so callers can reach that
   * container directly.
   */
  @NonNull
  public final LinearLayout llItemImage;

  /**
   * Typed as CheckBox, so the view under R.id.rbItemImageChoose must be a CheckBox or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final CheckBox rbItemImageChoose;

  private ItemRecoverImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView isVideo, @NonNull AppCompatImageView ivItemImage,
      @NonNull LinearLayout llItemImage, @NonNull CheckBox rbItemImageChoose) {
    this.rootView = rootView;
    this.isVideo = isVideo;
    this.ivItemImage = ivItemImage;
    this.llItemImage = llItemImage;
    this.rbItemImageChoose = rbItemImageChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecoverImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.isVideo;
      AppCompatImageView isVideo = ViewBindings.findChildViewById(rootView, id);
      if (isVideo == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.llItemImage;
      LinearLayout llItemImage = ViewBindings.findChildViewById(rootView, id);
      if (llItemImage == null) {
        break missingId;
      }

      id = R.id.rbItemImageChoose;
      CheckBox rbItemImageChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbItemImageChoose == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast of the root to ConstraintLayout must also hold.
      return new ItemRecoverImageBinding((ConstraintLayout) rootView, isVideo, ivItemImage,
          llItemImage, rbItemImageChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
