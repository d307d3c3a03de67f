package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * A view binding class for the layout file R.layout.dialog_recover.
 *
 * Provides direct reference to all views that have a valid ID.
 */
public final class DialogRecoverBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts it to LinearLayout.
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
  public final AppCompatImageView ivIsSu;

  /**
   * A non-null {@link View} instance of type {@link ProgressBar}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final ProgressBar pbNumber;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvNumber;

  /**
   * A non-null {@link View} instance of type {@link TextView}.
   *
   * <p>It can be used to interact with the corresponding UI element,
   * allowing you to control its behavior and state.
   */
  @NonNull
  public final TextView tvPath;

  /**
   * Reachable only through bind, after all four views were found, so every field is non-null.
   */
  private DialogRecoverBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivIsSu,
      @NonNull ProgressBar pbNumber, @NonNull TextView tvNumber, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.ivIsSu = ivIsSu;
    this.pbNumber = pbNumber;
    this.tvNumber = tvNumber;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view unattached and its layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root is returned. With attach true, LayoutInflater
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_recover, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoverBinding bind(@NonNull View rootView) {
    // The last looked-up ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first missing view, and only that ID is named.
    missingId: {
      id = R.id.ivIsSu;
      AppCompatImageView ivIsSu = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSu == null) {
        break missingId;
      }

      id = R.id.pbNumber;
      // The result is cast to ProgressBar on assignment, so a view of another class under this ID
      // throws ClassCastException.
      ProgressBar pbNumber = ViewBindings.findChildViewById(rootView, id);
      if (pbNumber == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      return new DialogRecoverBinding((LinearLayout) rootView, ivIsSu, pbNumber, tvNumber, tvPath);
    }
    // getResourceName throws NotFoundException for an ID with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
