/*
 * Binds the item_backup layout, a ConstraintLayout with two AppCompatImageViews, a LinearLayout
 * and three TextViews. inflate reads the layout and passes the root to bind. bind resolves the six
 * children by id in declaration order and fails on the first that is absent. The binding only
 * holds references and sets no content or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEditShow;

  @NonNull
  public final AppCompatImageView ivImageShow;

  @NonNull
  public final LinearLayout llMakeChoose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvReName;

  private ItemBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEditShow, @NonNull AppCompatImageView ivImageShow,
      @NonNull LinearLayout llMakeChoose, @NonNull TextView tvDelete, @NonNull TextView tvFileName,
      @NonNull TextView tvReName) {
    this.rootView = rootView;
    this.ivEditShow = ivEditShow;
    this.ivImageShow = ivImageShow;
    this.llMakeChoose = llMakeChoose;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvReName = tvReName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only supplying layout params. addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivEditShow;
      // Order matters for error reporting: with ivEditShow and tvReName both absent, the break
      // happens here and the message names ivEditShow.
      AppCompatImageView ivEditShow = ViewBindings.findChildViewById(rootView, id);
      if (ivEditShow == null) {
        break missingId;
      }

      id = R.id.ivImageShow;
      AppCompatImageView ivImageShow = ViewBindings.findChildViewById(rootView, id);
      if (ivImageShow == null) {
        break missingId;
      }

      id = R.id.llMakeChoose;
      LinearLayout llMakeChoose = ViewBindings.findChildViewById(rootView, id);
      if (llMakeChoose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      // Lookups are limited to the views under rootView, so a view with the id tvDelete in another
      // layout's tree does not satisfy this one.
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvReName;
      TextView tvReName = ViewBindings.findChildViewById(rootView, id);
      if (tvReName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new ItemBackupBinding((ConstraintLayout) rootView, ivEditShow, ivImageShow,
          llMakeChoose, tvDelete, tvFileName, tvReName);
    }
    // id holds the last value assigned before the break, which is the missing child's, because
    // each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
