/*
 * Binds the activity_recover layout, rooted at a MyLayout, to typed references for llChose,
 * rbAllChoose (a CheckBox), rvRecoverList and the two TextViews tvProgress and tvRecoverOk.
 * Inflating and binding share one path: inflate builds the view tree, and bind resolves the five
 * children in declaration order. bind then either constructs the binding or throws, naming the
 * first id it could not find. Callers then use the public final fields and getRoot without further
 * lookups.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityRecoverBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final LinearLayout llChose;

  @NonNull
  public final CheckBox rbAllChoose;

  @NonNull
  public final RecyclerView rvRecoverList;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecoverOk;

  private ActivityRecoverBinding(@NonNull MyLayout rootView, @NonNull LinearLayout llChose,
      @NonNull CheckBox rbAllChoose, @NonNull RecyclerView rvRecoverList,
      @NonNull TextView tvProgress, @NonNull TextView tvRecoverOk) {
    this.rootView = rootView;
    this.llChose = llChose;
    this.rbAllChoose = rbAllChoose;
    this.rvRecoverList = rvRecoverList;
    this.tvProgress = tvProgress;
    this.tvRecoverOk = tvRecoverOk;
  }

  /**
   * Returns the same MyLayout on every call; the ViewBinding contract only asks for a View, and
   * the narrower type saves callers a cast.
   */
  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the root's layout params here; adding it is left to the attachToParent
    // check, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llChose;
      LinearLayout llChose = ViewBindings.findChildViewById(rootView, id);
      if (llChose == null) {
        break missingId;
      }

      id = R.id.rbAllChoose;
      // Typed lookup: if the view with this id is not a CheckBox, the implicit cast on assignment
      // throws ClassCastException instead of returning null.
      CheckBox rbAllChoose = ViewBindings.findChildViewById(rootView, id);
      if (rbAllChoose == null) {
        break missingId;
      }

      id = R.id.rvRecoverList;
      RecyclerView rvRecoverList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecoverList == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRecoverOk;
      TextView tvRecoverOk = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverOk == null) {
        break missingId;
      }

      return new ActivityRecoverBinding((MyLayout) rootView, llChose, rbAllChoose, rvRecoverList,
          tvProgress, tvRecoverOk);
    }
    // getResourceName turns the numeric id into its resource name for the message; the error is a
    // NullPointerException, not a checked exception, so callers need no catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
