/*
 * Binds the item_apk row layout, a ConstraintLayout holding a CheckBox, an AppCompatImageView and
 * two TextViews. inflate reads the layout and passes the root to bind. bind looks up the four
 * children by id in order and throws on the first one that is missing. Each instance holds
 * references into a single inflated row and sets no content of its own.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemApkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemVersionName;

  private ItemApkBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView ivItemImage, @NonNull TextView tvItemName,
      @NonNull TextView tvItemVersionName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvItemVersionName = tvItemVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached but sized from parent's layout
    // params. A RecyclerView adapter needs this form, because the list adds item views itself.
    View root = inflater.inflate(R.layout.item_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      // The found view must be an AppCompatImageView or a subclass; otherwise the generic cast
      // throws ClassCastException.
      AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemVersionName;
      TextView tvItemVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVersionName == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast assumes a ConstraintLayout.
      return new ItemApkBinding((ConstraintLayout) rootView, checkBox, ivItemImage, tvItemName,
          tvItemVersionName);
    }
    // For example, a missing tvItemVersionName yields "Missing required view with ID:
    // cn.torretia.newmymvpkotlin:id/tvItemVersionName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
