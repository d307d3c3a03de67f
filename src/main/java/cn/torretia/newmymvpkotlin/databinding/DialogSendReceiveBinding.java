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
 * A view binding class for the layout file R.layout.dialog_send_receive.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogSendReceiveBinding implements ViewBinding {
  /**
   * The layout's root view. bind requires a LinearLayout.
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
  public final TextView tvBreak;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind constructs this, after both views were found, so neither field is null.
   */
  private DialogSendReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and false: unattached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.dialog_send_receive, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendReceiveBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // tvBreak is checked first. If both views are missing, only tvBreak's ID is reported.
    missingId: {
      id = R.id.tvBreak;
      // The assignment casts to TextView, and a view of another type throws ClassCastException.
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new DialogSendReceiveBinding((LinearLayout) rootView, tvBreak, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
