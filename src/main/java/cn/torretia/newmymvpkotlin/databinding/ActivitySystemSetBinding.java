/*
 * Inflates the settings screen layout, checks that its list and log-out view exist, and exposes
 * them as typed fields. Both inflate paths end in bind, so a layout missing either ID fails when
 * the binding is built rather than on first use.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

/**
 * Binding for R.layout.activity_system_set: the settings list and the log-out button inside a
 * MyLayout title frame.
 */
public final class ActivitySystemSetBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final RecyclerView rvSetList;

  @NonNull
  public final TextView tvLogOut;

  private ActivitySystemSetBinding(@NonNull MyLayout rootView, @NonNull RecyclerView rvSetList,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.rvSetList = rvSetList;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  /**
   * Base classes that inflate by reflection, as BaseFragment does, look up exactly this
   * inflate(LayoutInflater) signature. Without a parent, the root's XML layout params are not
   * applied.
   */
  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params while inflate still returns
    // the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_system_set, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.rvSetList;
      RecyclerView rvSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetList == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a MyLayout.
      return new ActivitySystemSetBinding((MyLayout) rootView, rvSetList, tvLogOut);
    }
    // getResourceName turns the int ID into a readable name, for example one ending in
    // id/tvLogOut, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
