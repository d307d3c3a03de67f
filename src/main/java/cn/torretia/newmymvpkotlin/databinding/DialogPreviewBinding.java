package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding class for the layout file R.layout.dialog_preview.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogPreviewBinding implements ViewBinding {
  /**
   * The layout's root view, which is also exposed as llRecovery.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null {@link View} instance of type {@link LinearLayout}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final LinearLayout llRecovery;

  /**
   * Both arguments are the same view object, so rootView and llRecovery always refer to one
   * LinearLayout.
   */
  private DialogPreviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecovery) {
    this.rootView = rootView;
    this.llRecovery = llRecovery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No child lookups happen in bind. Only the root's type matters.
    return bind(root);
  }

  @NonNull
  public static DialogPreviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root layout itself is the llRecovery view.
    LinearLayout llRecovery = (LinearLayout) rootView;

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogPreviewBinding((LinearLayout) rootView, llRecovery);
  }
}
