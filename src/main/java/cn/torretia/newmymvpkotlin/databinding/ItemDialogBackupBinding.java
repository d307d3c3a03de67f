/*
 * Binds the item_dialog_backup layout, a LinearLayout with an AppCompatImageView and a TextView.
 * Either inflate overload reads the layout and passes its root to bind. bind looks up ivImageView
 * and then tvFileName by id and creates the binding only when both are present; otherwise it
 * throws with the missing view's name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemDialogBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageView;

  @NonNull
  public final TextView tvFileName;

  private ItemDialogBackupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivImageView, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivImageView = ivImageView;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params, and addView
    // attaches it when requested. So attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBackupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivImageView;
      // The lookup skips rootView itself and searches below it, so an ivImageView id set on the
      // root would not be found.
      AppCompatImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // Both children exist here; a root that is not a LinearLayout throws ClassCastException.
      return new ItemDialogBackupBinding((LinearLayout) rootView, ivImageView, tvFileName);
    }
    // The message carries the resource name, e.g. "cn.torretia.newmymvpkotlin:id/tvFileName",
    // not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
