/*
 * Binds the item_backup_child layout, a ConstraintLayout with a CheckBox and an
 * AppCompatImageView. inflate reads the layout and passes the root to bind. bind looks up
 * cbIsChoose and then ivImageView by id and builds the binding only if both exist.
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

public final class ItemBackupChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbIsChoose;

  @NonNull
  public final AppCompatImageView ivImageView;

  private ItemBackupChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbIsChoose, @NonNull AppCompatImageView ivImageView) {
    this.rootView = rootView;
    this.cbIsChoose = cbIsChoose;
    this.ivImageView = ivImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. addView attaches
    // the root afterwards when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_backup_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cbIsChoose;
      // If rootView is not a ViewGroup it has no children to search, so the lookup yields null and
      // the error names cbIsChoose.
      CheckBox cbIsChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbIsChoose == null) {
        break missingId;
      }

      id = R.id.ivImageView;
      AppCompatImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ItemBackupChildBinding((ConstraintLayout) rootView, cbIsChoose, ivImageView);
    }
    // With only two lookups, the message names cbIsChoose whenever it is absent, and names
    // ivImageView only if cbIsChoose was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
