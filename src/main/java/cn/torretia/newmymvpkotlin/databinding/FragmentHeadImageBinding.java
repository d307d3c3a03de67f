/*
 * Binds the fragment_head_image layout, whose root is itself the RecyclerView, so getRoot and
 * rvImageList refer to the same object. inflate builds the tree and delegates to bind, which
 * performs no ID lookup.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentHeadImageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvImageList;

  private FragmentHeadImageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvImageList) {
    this.rootView = rootView;
    this.rvImageList = rvImageList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadImageBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no child lookup that could fail. A null root gives a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly. A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rvImageList = (RecyclerView) rootView;

    return new FragmentHeadImageBinding((RecyclerView) rootView, rvImageList);
  }
}
