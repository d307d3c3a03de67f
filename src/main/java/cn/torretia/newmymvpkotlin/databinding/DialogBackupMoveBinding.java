/*
 * Gives typed access to the dialog_backup_move layout: a LinearLayout root holding rvMoveList, a
 * RecyclerView, and the TextViews tvBreakDialog and tvChooseOk. bind can be reached through
 * inflate or called on a view already inflated. Either way, the ids are resolved in that order,
 * and the private constructor runs only when all three were found.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogBackupMoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMoveList;

  @NonNull
  public final TextView tvBreakDialog;

  @NonNull
  public final TextView tvChooseOk;

  /**
   * Reached only from bind, so no argument can be null.
   */
  private DialogBackupMoveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMoveList, @NonNull TextView tvBreakDialog,
      @NonNull TextView tvChooseOk) {
    this.rootView = rootView;
    this.rvMoveList = rvMoveList;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply while the add stays
    // conditional; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_backup_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupMoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvMoveList;
      // A view under this id that is not a RecyclerView makes this assignment throw
      // ClassCastException instead of breaking out.
      RecyclerView rvMoveList = ViewBindings.findChildViewById(rootView, id);
      if (rvMoveList == null) {
        break missingId;
      }

      id = R.id.tvBreakDialog;
      TextView tvBreakDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDialog == null) {
        break missingId;
      }

      id = R.id.tvChooseOk;
      TextView tvChooseOk = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOk == null) {
        break missingId;
      }

      return new DialogBackupMoveBinding((LinearLayout) rootView, rvMoveList, tvBreakDialog,
          tvChooseOk);
    }
    // Names only the first absent view; e.g. a layout lacking both rvMoveList and tvChooseOk
    // reports the name of R.id.rvMoveList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
