/*
 * Binds the fragment_tool layout, rooted at a MyLayout, to two LinearLayout fields and two
 * RecyclerView fields. inflate reads the layout and passes its root to bind. bind resolves the
 * four children by id in declaration order and stops at the first absent one with a
 * NullPointerException that names it. An instance cannot change and stays tied to the one view
 * tree it was bound from.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class FragmentToolBinding implements ViewBinding {
  /**
   * Typed as MyLayout rather than a framework class, so getRoot gives callers the custom layout
   * without a cast.
   */
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final LinearLayout llBanner1;

  @NonNull
  public final LinearLayout llBanner2;

  @NonNull
  public final RecyclerView rvToolList1;

  @NonNull
  public final RecyclerView rvToolList2;

  private FragmentToolBinding(@NonNull MyLayout rootView, @NonNull LinearLayout llBanner1,
      @NonNull LinearLayout llBanner2, @NonNull RecyclerView rvToolList1,
      @NonNull RecyclerView rvToolList2) {
    this.rootView = rootView;
    this.llBanner1 = llBanner1;
    this.llBanner2 = llBanner2;
    this.rvToolList1 = rvToolList1;
    this.rvToolList2 = rvToolList2;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. addView attaches it separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.llBanner1;
      // Lookups run in this order, so when several ids are absent the error names llBanner1 first,
      // then llBanner2, and so on.
      LinearLayout llBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner1 == null) {
        break missingId;
      }

      id = R.id.llBanner2;
      LinearLayout llBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (llBanner2 == null) {
        break missingId;
      }

      id = R.id.rvToolList1;
      RecyclerView rvToolList1 = ViewBindings.findChildViewById(rootView, id);
      if (rvToolList1 == null) {
        break missingId;
      }

      id = R.id.rvToolList2;
      RecyclerView rvToolList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvToolList2 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a MyLayout.
      return new FragmentToolBinding((MyLayout) rootView, llBanner1, llBanner2, rvToolList1,
          rvToolList2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
