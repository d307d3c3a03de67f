/*
 * Binds the fragment_transmit layout, rooted at a MyLayout, to three LinearLayout children, a
 * TabLayout and a ViewPager2. inflate reads the layout and passes its root to bind. bind checks
 * the five ids in the order they are declared and returns a binding only when every one resolves.
 * The TabLayout and ViewPager2 are exposed side by side; nothing here connects them to each other.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTransmitBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final LinearLayout llAcceptFile;

  @NonNull
  public final LinearLayout llSeeFile;

  @NonNull
  public final LinearLayout llSendFile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentTransmitBinding(@NonNull MyLayout rootView,
      @NonNull LinearLayout llAcceptFile, @NonNull LinearLayout llSeeFile,
      @NonNull LinearLayout llSendFile, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.llAcceptFile = llAcceptFile;
    this.llSeeFile = llSeeFile;
    this.llSendFile = llSendFile;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. When attachToParent is true the root is
    // added with addView, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransmitBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.llAcceptFile;
      LinearLayout llAcceptFile = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptFile == null) {
        break missingId;
      }

      id = R.id.llSeeFile;
      LinearLayout llSeeFile = ViewBindings.findChildViewById(rootView, id);
      if (llSeeFile == null) {
        break missingId;
      }

      id = R.id.llSendFile;
      LinearLayout llSendFile = ViewBindings.findChildViewById(rootView, id);
      if (llSendFile == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The found view is cast to the Material TabLayout, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-view path.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentTransmitBinding((MyLayout) rootView, llAcceptFile, llSeeFile, llSendFile,
          tabLayout, viewPager2);
    }
    // Five ids are tried in turn. If llAcceptFile and viewPager2 were both absent, id still holds
    // llAcceptFile's value, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
