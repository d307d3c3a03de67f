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

/**
 * A view binding class for the layout file R.layout.dialog_lishi.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogLishiBinding implements ViewBinding {
  /**
   * The layout's root view, cast to LinearLayout in bind. Any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvFileName;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvFileNumber;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvFileSize;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvName;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, and only once all seven views were found. Every field is therefore
   * non-null for the life of the binding.
   */
  private DialogLishiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreakDialog,
      @NonNull TextView tvChooseOk, @NonNull TextView tvFileName, @NonNull TextView tvFileNumber,
      @NonNull TextView tvFileSize, @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
    this.tvFileName = tvFileName;
    this.tvFileNumber = tvFileNumber;
    this.tvFileSize = tvFileSize;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLishiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. The root's layout parameters are not resolved and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLishiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attaching, LayoutInflater would return the parent, and
    // bind must receive the layout root to find the seven children.
    View root = inflater.inflate(R.layout.dialog_lishi, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLishiBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The seven IDs are looked up in this order, and the first one not found ends the block. A
    // layout missing several views reports only the earliest.
    missingId: {
      id = R.id.tvBreakDialog;
      // The assignment casts to TextView, so a view of another type under this ID throws
      // ClassCastException instead of reaching the missing-view message.
      TextView tvBreakDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakDialog == null) {
        break missingId;
      }

      id = R.id.tvChooseOk;
      TextView tvChooseOk = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOk == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileNumber;
      TextView tvFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogLishiBinding((LinearLayout) rootView, tvBreakDialog, tvChooseOk, tvFileName,
          tvFileNumber, tvFileSize, tvName, tvText);
    }
    // If the ID has no resource name, getResourceName throws NotFoundException before this message
    // is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
