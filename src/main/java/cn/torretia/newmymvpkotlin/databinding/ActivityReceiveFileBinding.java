/*
 * Binds the activity_receive_file layout to typed references: an image view, a RecyclerView and
 * three text views under a MyLayout root. inflate creates the tree and hands the root to bind.
 * bind resolves each view by id in declaration order, then builds the holder or raises a
 * NullPointerException naming the first one absent. All fields are final, so a holder always
 * refers to the views of the single tree it was bound from.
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

public final class ActivityReceiveFileBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final RecyclerView rvHistoryList;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, leaving bind as the only place that creates a holder, after all five views are
   * confirmed.
   */
  private ActivityReceiveFileBinding(@NonNull MyLayout rootView,
      @NonNull AppCompatImageView ivQrCode, @NonNull RecyclerView rvHistoryList,
      @NonNull TextView tvScan, @NonNull TextView tvWifiIp, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.rvHistoryList = rvHistoryList;
    this.tvScan = tvScan;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Returns the root typed as MyLayout for direct use.
    return rootView;
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind requires. The root
    // is added to parent afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_receive_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup. If ivQrCode and rvHistoryList are found but tvScan is not, the
    // break leaves R.id.tvScan in id, and tvWifiIp and tvWifiName are skipped.
    missingId: {
      id = R.id.ivQrCode;
      AppCompatImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvWifiIp;
      TextView tvWifiIp = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiIp == null) {
        break missingId;
      }

      id = R.id.tvWifiName;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a MyLayout.
      return new ActivityReceiveFileBinding((MyLayout) rootView, ivQrCode, rvHistoryList, tvScan,
          tvWifiIp, tvWifiName);
    }
    // Maps the stored id to its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
