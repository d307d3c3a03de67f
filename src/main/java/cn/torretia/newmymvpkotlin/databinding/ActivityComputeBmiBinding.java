/*
 * Gives typed access to the root and six child views of the activity_compute_bmi layout: five
 * TextViews and one MyProgressBar. Both inflate methods end in bind, and bind can also be called
 * on an existing view tree. An instance is built only after every child has been found, so each
 * public field is set once and is never null.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;
import cn.torretia.newmymvpkotlin.myview.MyProgressBar;

public final class ActivityComputeBmiBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView tvBmiText;

  @NonNull
  public final TextView tvComputeNUmber;

  @NonNull
  public final TextView tvComputeType;

  @NonNull
  public final TextView tvSandard;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final MyProgressBar viewState;

  private ActivityComputeBmiBinding(@NonNull MyLayout rootView, @NonNull TextView tvBmiText,
      @NonNull TextView tvComputeNUmber, @NonNull TextView tvComputeType,
      @NonNull TextView tvSandard, @NonNull TextView tvState,
      @NonNull MyProgressBar viewState) {
    this.rootView = rootView;
    this.tvBmiText = tvBmiText;
    this.tvComputeNUmber = tvComputeNUmber;
    this.tvComputeType = tvComputeType;
    this.tvSandard = tvSandard;
    this.tvState = tvState;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComputeBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComputeBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root rather than
    // parent, while parent still shapes the root's layout params. Attaching is then done by hand,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compute_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComputeBmiBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.tvBmiText;
      TextView tvBmiText = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiText == null) {
        break missingId;
      }

      id = R.id.tvComputeNUmber;
      TextView tvComputeNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tvComputeNUmber == null) {
        break missingId;
      }

      id = R.id.tvComputeType;
      TextView tvComputeType = ViewBindings.findChildViewById(rootView, id);
      if (tvComputeType == null) {
        break missingId;
      }

      id = R.id.tvSandard;
      TextView tvSandard = ViewBindings.findChildViewById(rootView, id);
      if (tvSandard == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.viewState;
      MyProgressBar viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast expects the layout's root to be a
      // MyLayout and throws ClassCastException otherwise.
      return new ActivityComputeBmiBinding((MyLayout) rootView, tvBmiText, tvComputeNUmber,
          tvComputeType, tvSandard, tvState, viewState);
    }
    // id holds the ID whose lookup failed. If tvSandard were absent, the first three lookups would
    // pass and id would be R.id.tvSandard. tvState and viewState would never be searched, so only
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
