/*
 * Binds the fragment_receive_records layout, whose root LinearLayout is also the view exposed as
 * llAddView, so both fields hold the same object. bind does no ID lookup; it only checks for null
 * and casts the root.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentReceiveRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddView;

  private FragmentReceiveRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards, not by the inflater, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_receive_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveRecordsBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llAddView = (LinearLayout) rootView;

    return new FragmentReceiveRecordsBinding((LinearLayout) rootView, llAddView);
  }
}
