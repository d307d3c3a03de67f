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
 * A view binding class for the layout file R.layout.dialog_poetry_style.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogPoetryStyleBinding implements ViewBinding {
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
  public final TextView tv1;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tv2;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tv3;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tv4;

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
   * Private, so instances come only from bind after all six lookups succeeded. No field is null.
   */
  private DialogPoetryStyleBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBreakDialog, @NonNull TextView tvChooseOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoetryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent: the view is returned unattached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoetryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, so that inflate returns the layout root rather than
    // the parent. bind searches below that root.
    View root = inflater.inflate(R.layout.dialog_poetry_style, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoetryStyleBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // tv1 through tv4 are checked before tvBreakDialog and tvChooseOk. The first one missing stops
    // the block, and its ID is the one reported.
    missingId: {
      id = R.id.tv1;
      // The result is cast to TextView at this assignment, so a view of another type under this ID
      // throws ClassCastException.
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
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

      return new DialogPoetryStyleBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tvBreakDialog,
          tvChooseOk);
    }
    // Throws NotFoundException instead if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
