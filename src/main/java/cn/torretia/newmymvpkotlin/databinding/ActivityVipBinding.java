/*
 * Binds the activity_vip layout to thirteen typed child views. Its root is a ScrollView rather
 * than a MyLayout. The children are two RadioButtons, a CheckBox, two image views, two
 * RecyclerViews and six TextViews. inflate builds the tree and always delegates to bind. bind
 * resolves the thirteen ids in declaration order and exits at the first missing one with a
 * NullPointerException naming it. Only when every lookup succeeds does the private constructor
 * run, so each public field is non-null on any instance.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * cbAliPay and cbWxPay are RadioButtons while cbVip is a CheckBox, despite the shared prefix;
   * each field's type is what bind casts to.
   */
  @NonNull
  public final RadioButton cbAliPay;

  @NonNull
  public final CheckBox cbVip;

  @NonNull
  public final RadioButton cbWxPay;

  @NonNull
  public final AppCompatImageView ivBreak;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RecyclerView rvVipList;

  @NonNull
  public final RecyclerView rvVipTypeList;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvOkPay;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipUrl;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Arguments follow the same order as the lookups in bind; this constructor is private, so bind
   * is its only caller.
   */
  private ActivityVipBinding(@NonNull ScrollView rootView, @NonNull RadioButton cbAliPay,
      @NonNull CheckBox cbVip, @NonNull RadioButton cbWxPay, @NonNull AppCompatImageView ivBreak,
      @NonNull ImageView ivUserHead, @NonNull RecyclerView rvVipList,
      @NonNull RecyclerView rvVipTypeList, @NonNull TextView tvAliPay, @NonNull TextView tvOkPay,
      @NonNull TextView tvUserName, @NonNull TextView tvVipState, @NonNull TextView tvVipUrl,
      @NonNull TextView tvWxPay) {
    this.rootView = rootView;
    this.cbAliPay = cbAliPay;
    this.cbVip = cbVip;
    this.cbWxPay = cbWxPay;
    this.ivBreak = ivBreak;
    this.ivUserHead = ivUserHead;
    this.rvVipList = rvVipList;
    this.rvVipTypeList = rvVipTypeList;
    this.tvAliPay = tvAliPay;
    this.tvOkPay = tvOkPay;
    this.tvUserName = tvUserName;
    this.tvVipState = tvVipState;
    this.tvVipUrl = tvVipUrl;
    this.tvWxPay = tvWxPay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout params; the conditional add below needs parent non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cbAliPay;
      // findChildViewById is generic, so the RadioButton type is inferred here; a view of another
      // class under this id throws ClassCastException instead of yielding null.
      RadioButton cbAliPay = ViewBindings.findChildViewById(rootView, id);
      if (cbAliPay == null) {
        break missingId;
      }

      id = R.id.cbVip;
      CheckBox cbVip = ViewBindings.findChildViewById(rootView, id);
      if (cbVip == null) {
        break missingId;
      }

      // Example: with cbAliPay and cbVip found but cbWxPay absent, id is R.id.cbWxPay at the
      // break, and the remaining ten lookups never run.
      id = R.id.cbWxPay;
      RadioButton cbWxPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWxPay == null) {
        break missingId;
      }

      id = R.id.ivBreak;
      AppCompatImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rvVipList;
      RecyclerView rvVipList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipList == null) {
        break missingId;
      }

      id = R.id.rvVipTypeList;
      RecyclerView rvVipTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvVipTypeList == null) {
        break missingId;
      }

      id = R.id.tvAliPay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tvOkPay;
      TextView tvOkPay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkPay == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVipState;
      TextView tvVipState = ViewBindings.findChildViewById(rootView, id);
      if (tvVipState == null) {
        break missingId;
      }

      id = R.id.tvVipUrl;
      TextView tvVipUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUrl == null) {
        break missingId;
      }

      id = R.id.tvWxPay;
      TextView tvWxPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPay == null) {
        break missingId;
      }

      // The root must itself be a ScrollView; otherwise this cast throws ClassCastException after
      // all thirteen children were found.
      return new ActivityVipBinding((ScrollView) rootView, cbAliPay, cbVip, cbWxPay, ivBreak,
          ivUserHead, rvVipList, rvVipTypeList, tvAliPay, tvOkPay, tvUserName, tvVipState, tvVipUrl,
          tvWxPay);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
