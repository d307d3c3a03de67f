/*
 * Gives typed access to the root of the activity_head_make layout and three children: a
 * MatrixImageRelativeLayout, a TabLayout and a ViewPager2. Both inflate overloads funnel into
 * bind, so a binding from inflate and one from bind on an existing tree are built the same way.
 * The constructor is private, leaving bind as the only path to an instance.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;
import cn.torretia.newmymvpkotlin.myview.matrixImageview.MatrixImageRelativeLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHeadMakeBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final MatrixImageRelativeLayout rlMakeHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityHeadMakeBinding(@NonNull MyLayout rootView,
      @NonNull MatrixImageRelativeLayout rlMakeHead, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlMakeHead = rlMakeHead;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; with no parent the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_head_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeadMakeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Lookups run in field order, and the block is left early on the first null. The return at the
    // block's end is its only normal exit.
    missingId: {
      id = R.id.rlMakeHead;
      MatrixImageRelativeLayout rlMakeHead = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must itself be a MyLayout, and the cast happens only after the three children are
      // found; a different root type throws ClassCastException here.
      return new ActivityHeadMakeBinding((MyLayout) rootView, rlMakeHead, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
