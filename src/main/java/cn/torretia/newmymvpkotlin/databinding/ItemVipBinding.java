/*
 * Both inflate overloads end in bind. bind resolves the four required children in a fixed order
 * and calls the private constructor only when none is null; otherwise it throws, naming the first
 * missing ID. An instance therefore always holds four found views plus the root.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Holds typed references to the item_vip views: the recommended badge, the plan title and the two
 * prices under a LinearLayout root.
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view found for this ID is cast on assignment and must be a
   * LinearLayout, or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout llIsPreferential;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvOrgPrice;

  private ItemVipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIsPreferential,
      @NonNull TextView tvDisPrice, @NonNull TextView tvItemTitle, @NonNull TextView tvOrgPrice) {
    this.rootView = rootView;
    this.llIsPreferential = llIsPreferential;
    this.tvDisPrice = tvDisPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvOrgPrice = tvOrgPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item; pass a parent through the other overload to get LayoutParams from
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching waits for the check below so the call
    // returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // llIsPreferential is checked first, so when it is missing the message names it even if
      // price labels are also absent.
      id = R.id.llIsPreferential;
      LinearLayout llIsPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llIsPreferential == null) {
        break missingId;
      }

      id = R.id.tvDisPrice;
      TextView tvDisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDisPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvOrgPrice;
      TextView tvOrgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPrice == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemVipBinding((LinearLayout) rootView, llIsPreferential, tvDisPrice, tvItemTitle,
          tvOrgPrice);
    }
    // id is the last ID assigned before the break, for example R.id.tvOrgPrice when only that
    // label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
