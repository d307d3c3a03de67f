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
import cn.torretia.newmymvpkotlin.myview.MyProgressBarLine;

/**
 * A view binding class for the layout file R.layout.dialog_transmit_finish.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogTransmitFinishBinding implements ViewBinding {
  /**
   * The layout's root view, cast to LinearLayout in bind.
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
  public final TextView ivClose;

  /**
   * A non-null {@link View} instance of type {@link MyProgressBarLine}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final MyProgressBarLine myProgressBar;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * Private, so only bind creates it, once all three views were found. No field is null.
   */
  private DialogTransmitFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull MyProgressBarLine myProgressBar, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.myProgressBar = myProgressBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransmitFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransmitFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root. Asked to attach,
    // LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.dialog_transmit_finish, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransmitFinishBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The view under R.id.iv_close is taken as a TextView. A view of another type there throws
      // ClassCastException at this assignment.
      id = R.id.iv_close;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      // The view must be a MyProgressBarLine, or a subclass of it, for this assignment's cast to
      // succeed.
      MyProgressBarLine myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogTransmitFinishBinding((LinearLayout) rootView, ivClose, myProgressBar,
          tvContent);
    }
    // Throws NotFoundException instead if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
