/*
 * Binds the fragment_my layout, whose root is a MyLayout, and exposes seven views under it: a
 * ConstraintLayout, three AppCompatImageViews, a RecyclerView and two TextViews. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves the seven children one
 * by one, in the same order the fields are declared, and builds the instance only after every
 * lookup succeeds, so no field of a returned object is null.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Typed as MyLayout, so getRoot returns that type. The cast in bind fails with
   * ClassCastException if the layout's top element is not a MyLayout.
   */
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final AppCompatImageView ivOpenVip;

  @NonNull
  public final AppCompatImageView ivUserHead;

  @NonNull
  public final AppCompatImageView ivVipIcon;

  @NonNull
  public final RecyclerView rvMyList;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMyBinding(@NonNull MyLayout rootView, @NonNull ConstraintLayout clLogin,
      @NonNull AppCompatImageView ivOpenVip, @NonNull AppCompatImageView ivUserHead,
      @NonNull AppCompatImageView ivVipIcon, @NonNull RecyclerView rvMyList,
      @NonNull TextView tvUserName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.ivOpenVip = ivOpenVip;
    this.ivUserHead = ivUserHead;
    this.ivVipIcon = ivVipIcon;
    this.rvMyList = rvMyList;
    this.tvUserName = tvUserName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The attach is done by addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Seven lookups share one id variable, and whichever assignment ran last before a break is the
    // ID reported below.
    missingId: {
      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.ivOpenVip;
      AppCompatImageView ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      AppCompatImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.rvMyList;
      RecyclerView rvMyList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyList == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      return new FragmentMyBinding((MyLayout) rootView, clLogin, ivOpenVip, ivUserHead, ivVipIcon,
          rvMyList, tvUserName, tvVipTime);
    }
    // Example: a layout lacking both ivVipIcon and tvVipTime stops at ivVipIcon, since it is
    // searched fourth, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
