/*
 * Holds the views of activity_send_file: a MyLayout root plus edSearch, tabLayout (a Material
 * TabLayout), tvSearchOk and viewPager2. inflate produces the tree and bind fills the fields. bind
 * checks the four ids in order and stops at the first one absent, so either every field is set or
 * no binding exists.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySendFileBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvSearchOk;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only reachable from bind, after all four lookups succeeded.
   */
  private ActivitySendFileBinding(@NonNull MyLayout rootView, @NonNull EditText edSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvSearchOk,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.tabLayout = tabLayout;
    this.tvSearchOk = tvSearchOk;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: nothing is attached and no container params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if edSearch and tabLayout resolve but tvSearchOk does not, the block exits with id
    // equal to R.id.tvSearchOk and viewPager2 is never looked up.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvSearchOk;
      TextView tvSearchOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOk == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root passed in must itself be a MyLayout; a different root class fails this cast with
      // ClassCastException.
      return new ActivitySendFileBinding((MyLayout) rootView, edSearch, tabLayout, tvSearchOk,
          viewPager2);
    }
    // Reports only the first missing view; any later ids that are also absent stay unreported
    // until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
