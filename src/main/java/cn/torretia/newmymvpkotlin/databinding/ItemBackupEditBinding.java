/*
 * Binds the item_backup_edit layout, a LinearLayout holding four TextViews. inflate reads the
 * layout and passes the root to bind. bind resolves tvBreak, tvDelete, tvDerive and tvMove in that
 * order and throws a NullPointerException naming the first one absent. The instance keeps the root
 * and the four views for the caller to use.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemBackupEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDerive;

  @NonNull
  public final TextView tvMove;

  private ItemBackupEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvDelete, @NonNull TextView tvDerive, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvDelete = tvDelete;
    this.tvDerive = tvDerive;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and parent, if given, only shapes its layout params until
    // addView attaches it. That attach needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_backup_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupEditBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tvBreak;
      // Each id is stored in id before its lookup, so the value left at a break always belongs to
      // the view that was not found.
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDerive;
      TextView tvDerive = ViewBindings.findChildViewById(rootView, id);
      if (tvDerive == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      // All four views were found; the cast requires the layout's root to be a LinearLayout.
      return new ItemBackupEditBinding((LinearLayout) rootView, tvBreak, tvDelete, tvDerive, tvMove
          );
    }
    // For a missing tvMove the message ends in cn.torretia.newmymvpkotlin:id/tvMove, the
    // package-qualified name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
