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
 * A view binding class for the layout file R.layout.dialog_bmi.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogBmiBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to LinearLayout, and any other root type throws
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
  public final TextView tvBmiTitle;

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
  public final TextView tvChooseOne;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvChooseTwo;

  /**
   * Reachable only through bind, which passes five views it has already found. None of the fields
   * can be null.
   */
  private DialogBmiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBmiTitle,
      @NonNull TextView tvBreakDialog, @NonNull TextView tvChooseOk, @NonNull TextView tvChooseOne,
      @NonNull TextView tvChooseTwo) {
    this.rootView = rootView;
    this.tvBmiTitle = tvBmiTitle;
    this.tvBreakDialog = tvBreakDialog;
    this.tvChooseOk = tvChooseOk;
    this.tvChooseOne = tvChooseOne;
    this.tvChooseTwo = tvChooseTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no container for the root's layout parameters, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value. With true,
    // LayoutInflater would return the parent and bind would look in the wrong view.
    View root = inflater.inflate(R.layout.dialog_bmi, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBmiBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The five lookups run in order and stop at the first view that is missing. Later IDs are then
    // never checked.
    missingId: {
      id = R.id.tvBmiTitle;
      // The result is cast to TextView at this assignment, so a view of another type under this ID
      // throws ClassCastException.
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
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

      id = R.id.tvChooseOne;
      TextView tvChooseOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseOne == null) {
        break missingId;
      }

      id = R.id.tvChooseTwo;
      TextView tvChooseTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseTwo == null) {
        break missingId;
      }

      return new DialogBmiBinding((LinearLayout) rootView, tvBmiTitle, tvBreakDialog, tvChooseOk,
          tvChooseOne, tvChooseTwo);
    }
    // If the ID has no resource name, getResourceName throws NotFoundException instead of the
    // intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
