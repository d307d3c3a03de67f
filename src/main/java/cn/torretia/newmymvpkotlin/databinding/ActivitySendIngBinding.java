/*
 * Exposes the activity_send_ing layout as a MyLayout root and five typed children: ivQrCode,
 * rvHistoryList, tvFlushed, tvWifiIp and tvWifiName. Construction goes through bind only, whether
 * bind is reached from inflate or called on an existing view. bind checks the ids one after
 * another, so all fields are non-null once an instance is returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivitySendIngBinding implements ViewBinding {
  /**
   * The tree's top view; the children were found beneath it, and getRoot hands it back unchanged.
   */
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final TextView tvFlushed;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiName;

  private ActivitySendIngBinding(@NonNull MyLayout rootView, @NonNull AppCompatImageView ivQrCode,
      @NonNull RecyclerView rvHistoryList, @NonNull TextView tvFlushed, @NonNull TextView tvWifiIp,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.rvHistoryList = rvHistoryList;
    this.tvFlushed = tvFlushed;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendIngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that the add below is conditional; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_send_ing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendIngBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivQrCode;
      // An id match on a view that is not an AppCompatImageView throws ClassCastException at this
      // assignment rather than breaking out.
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.tvFlushed;
      TextView tvFlushed = ViewBindings.findChildViewById(rootView, id);
      if (tvFlushed == null) {
        break missingId;
      }

      id = R.id.tvWifiIp;
      TextView tvWifiIp = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIp == null) {
        break missingId;
      }

      // Last of the five checks; getting past it means every lookup succeeded and the constructor
      // below receives only non-null views.
      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      return new ActivitySendIngBinding((MyLayout) rootView, ivQrCode, rvHistoryList, tvFlushed,
          tvWifiIp, tvWifiName);
    }
    // Only reached through a break, with id still holding the failing lookup's value, e.g.
    // R.id.tvFlushed when ivQrCode and rvHistoryList were found but tvFlushed was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
