/*
 * Binds the activity_look_records layout, a MyLayout root with one RecyclerView, to a typed
 * holder. inflate creates the tree and hands its root to bind. bind finds the list by id and
 * returns the root and list together, or throws if the list is absent.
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

public final class ActivityLookRecordsBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final RecyclerView rvRecoverDataList;

  /**
   * Private, so every instance comes from bind after the list lookup succeeded.
   */
  private ActivityLookRecordsBinding(@NonNull MyLayout rootView,
      @NonNull RecyclerView rvRecoverDataList) {
    this.rootView = rootView;
    this.rvRecoverDataList = rvRecoverDataList;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Returns the root typed as MyLayout instead of plain View.
    return rootView;
  }

  @NonNull
  public static ActivityLookRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root, not parent. Attaching happens
    // afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single required view, the block either returns a binding or falls through with id
    // still holding R.id.rvRecoverDataList for the message.
    missingId: {
      id = R.id.rvRecoverDataList;
      RecyclerView rvRecoverDataList = ViewBindings.findChildViewById(rootView, id);
      if (rvRecoverDataList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is some other view type.
      return new ActivityLookRecordsBinding((MyLayout) rootView, rvRecoverDataList);
    }
    // The exception message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
