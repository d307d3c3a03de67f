/*
 * Wraps the xbannber_advert root in a typed binding. The layout has no child views to look up, so
 * bind only checks the view for null and casts it.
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

/**
 * Binding for R.layout.xbannber_advert, an empty LinearLayout advert slot. It is included in
 * fragment_recover as llBanner1, so bind receives the included root, which carries that ID.
 */
public final class XbannberAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private XbannberAdvertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XbannberAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so getRoot is always the LinearLayout itself;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.xbannber_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XbannberAdvertBinding bind(@NonNull View rootView) {
    // A Java caller can still pass null despite the annotation, so this check rejects it with a
    // named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a LinearLayout throws ClassCastException here instead of yielding a
    // binding.
    return new XbannberAdvertBinding((LinearLayout) rootView);
  }
}
