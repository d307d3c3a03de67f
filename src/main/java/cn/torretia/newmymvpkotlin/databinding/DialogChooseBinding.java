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
 * A view binding class for the layout file R.layout.dialog_choose.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogChooseBinding implements ViewBinding {
  /**
   * The layout's root view. The cast in bind requires a LinearLayout.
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
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvReName;

  /**
   * Only bind calls this, after all three views were found, so none of the fields is ever null.
   */
  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvDelete, @NonNull TextView tvReName) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvDelete = tvDelete;
    this.tvReName = tvReName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the view is unattached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is left to addView so that the
    // layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // The first missing view ends the block, and its ID is the one named in the exception.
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

      id = R.id.tvReName;
      TextView tvReName = ViewBindings.findChildViewById(rootView, id);
      if (tvReName == null) {
        break missingId;
      }

      return new DialogChooseBinding((LinearLayout) rootView, tvBreak, tvDelete, tvReName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
