/*
 * Binds the fragment_recover layout: a ScrollView root containing an XBanner, an included
 * sub-layout, three LinearLayouts and a RecyclerView. The view with ID llBanner1 is not stored as
 * a raw view. Instead it is wrapped by XbannberAdvertBinding.bind, so callers reach its contents
 * through a nested binding object. bind performs the lookups in field order and builds the
 * instance only after all six succeed.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.XBanner;

public final class FragmentRecoverBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final XBanner banner;

  /**
   * Nested binding for the view found under R.id.llBanner1; the view itself is not kept as a
   * separate field here.
   */
  @NonNull
  public final XbannberAdvertBinding llBanner1;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final LinearLayout llDouyou1;

  @NonNull
  public final LinearLayout llDouyou2;

  @NonNull
  public final RecyclerView rvRecoverList;

  private FragmentRecoverBinding(@NonNull ScrollView rootView, @NonNull XBanner banner,
      @NonNull XbannberAdvertBinding llBanner1, @NonNull LinearLayout llBanner2,
      @NonNull LinearLayout llDouyou1, @NonNull LinearLayout llDouyou2,
      @NonNull RecyclerView rvRecoverList) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBanner1 = llBanner1;
    this.llBanner2 = llBanner2;
    this.llDouyou1 = llDouyou1;
    this.llDouyou2 = llDouyou2;
    this.rvRecoverList = rvRecoverList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does when asked, so true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llBanner1;
      // Fetched as a plain View; its more specific handling is left to XbannberAdvertBinding.bind.
      View llBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws escapes before llBanner2,
      // llDouyou1, llDouyou2 and rvRecoverList are checked, and is not turned into the message
      // below.
      XbannberAdvertBinding binding_llBanner1 = XbannberAdvertBinding.bind(llBanner1);

      id = R.id.llBanner2;
      LinearLayout llBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner2 == null) {
        break missingId;
      }

      id = R.id.llDouyou1;
      LinearLayout llDouyou1 = ViewBindings.findChildViewById(rootView, id);
      if (llDouyou1 == null) {
        break missingId;
      }

      id = R.id.llDouyou2;
      LinearLayout llDouyou2 = ViewBindings.findChildViewById(rootView, id);
      if (llDouyou2 == null) {
        break missingId;
      }

      id = R.id.rvRecoverList;
      RecyclerView rvRecoverList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecoverList == null) {
        break missingId;
      }

      return new FragmentRecoverBinding((ScrollView) rootView, banner, binding_llBanner1, llBanner2,
          llDouyou1, llDouyou2, rvRecoverList);
    }
    // Example: with banner and llBanner1 present but llDouyou1 absent, llBanner2 is found, the
    // break happens at llDouyou1, and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
