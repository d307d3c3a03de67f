/*
 * Binds the activity_private layout, a MyLayout root with one RecyclerView, to a typed holder.
 * inflate builds the tree and sends its root to bind. bind finds rvPrivateList by id and returns
 * the holder, or throws with the missing id's resource name.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityPrivateBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final RecyclerView rvPrivateList;

  /**
   * Private, so a holder exists only after bind found the list.
   */
  private ActivityPrivateBinding(@NonNull MyLayout rootView,
      @NonNull RecyclerView rvPrivateList) {
    this.rootView = rootView;
    this.rvPrivateList = rvPrivateList;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // MyLayout return type spares callers a cast from View.
    return rootView;
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind. Attaching afterwards
    // happens only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The only way out by break is a missing rvPrivateList, and id still names it at that point.
    missingId: {
      id = R.id.rvPrivateList;
      RecyclerView rvPrivateList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivateList == null) {
        break missingId;
      }

      // A root of any other type than MyLayout makes this cast throw ClassCastException.
      return new ActivityPrivateBinding((MyLayout) rootView, rvPrivateList);
    }
    // The message shows the resource name instead of the raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
