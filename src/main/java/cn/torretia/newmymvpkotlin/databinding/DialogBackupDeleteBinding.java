/*
 * Binds the dialog_backup_delete layout, rooted at a LinearLayout, to three TextViews:
 * tvBreakDialog, tvChooseOk and tvContent. inflate creates the tree, and bind looks up the three
 * ids in that order. bind throws on the first one missing, so a returned binding always carries
 * all three views.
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

public final class DialogBackupDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreakDialog;

  @NonNull
  public final TextView tvChooseOk;

  @NonNull
  public final TextView tvContent;

  private DialogBackupDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBreakDialog, @NonNull TextView tvChooseOk, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_backup_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvBreakDialog;
      TextView tvBreakDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDialog == null) {
        break missingId;
      }

      // If tvBreakDialog was found but this lookup fails, the block exits with id equal to
      // R.id.tvChooseOk and tvContent is not searched.
      id = R.id.tvChooseOk;
      TextView tvChooseOk = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOk == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new DialogBackupDeleteBinding((LinearLayout) rootView, tvBreakDialog, tvChooseOk,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
