package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding class for the layout file R.layout.dialog_backup_name.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogBackupNameBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to LinearLayout, so a root of any other type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null {@link View} instance of type {@link EditText}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final EditText edInput;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvBackUpTitle;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvBreakDialog;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvChooseOk;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeeded. This keeps
   * every public field non-null.
   */
  private DialogBackupNameBinding(@NonNull LinearLayout rootView, @NonNull EditText edInput,
      @NonNull TextView tvBackUpTitle, @NonNull TextView tvBreakDialog,
      @NonNull TextView tvChooseOk) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.tvBackUpTitle = tvBackUpTitle;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container, and
    // the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. Asked to attach, LayoutInflater returns the parent
    // instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_backup_name, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupNameBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Views are checked in this order, and only the first missing one is reported.
    missingId: {
      id = R.id.edInput;
      // The result is cast to the assigned type, so a view of another type under this ID throws
      // ClassCastException.
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.tvBackUpTitle;
      TextView tvBackUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUpTitle == null) {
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

      return new DialogBackupNameBinding((LinearLayout) rootView, edInput, tvBackUpTitle,
          tvBreakDialog, tvChooseOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
