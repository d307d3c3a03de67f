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

/**
 * A view binding class for the layout file R.layout.dialog_head_make.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogHeadMakeBinding implements ViewBinding {
  /**
   * The layout's root view. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null {@link View} instance of type {@link AppCompatImageView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final AppCompatImageView ivOffDialog;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvGoHome;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvOffDialog;

  /**
   * Private constructor. bind supplies it only after all three lookups have succeeded.
   */
  private DialogHeadMakeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivOffDialog, @NonNull TextView tvGoHome,
      @NonNull TextView tvOffDialog) {
    this.rootView = rootView;
    this.ivOffDialog = ivOffDialog;
    this.tvGoHome = tvGoHome;
    this.tvOffDialog = tvOffDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attaching. With attach true, LayoutInflater returns the
    // parent, which bind cannot use as the layout root.
    View root = inflater.inflate(R.layout.dialog_head_make, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadMakeBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in order, and only the first missing ID is reported.
    missingId: {
      id = R.id.ivOffDialog;
      // The result is cast to AppCompatImageView on assignment, so a plain view of another class
      // under this ID throws ClassCastException.
      AppCompatImageView ivOffDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivOffDialog == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tvOffDialog;
      TextView tvOffDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDialog == null) {
        break missingId;
      }

      return new DialogHeadMakeBinding((LinearLayout) rootView, ivOffDialog, tvGoHome, tvOffDialog);
    }
    // getResourceName throws NotFoundException if the ID cannot be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
