/*
 * Wraps the inflated fragment_send_chile layout, whose root is a LinearLayout, and keeps direct
 * references to four of its children so callers do not have to look them up again. Either inflate
 * overload reads the layout through a LayoutInflater and passes the root to bind. bind looks up
 * each child by id in a fixed order and builds the instance only when all four are found. Every
 * field is final and set once in the private constructor, so an instance always points at the one
 * view tree it was bound from.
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

public final class FragmentSendChileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llMakeSend;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvSendFileOk;

  private FragmentSendChileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llMakeSend, @NonNull RecyclerView rvFileList,
      @NonNull TextView tvSendFileOk) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.llMakeSend = llMakeSend;
    this.rvFileList = rvFileList;
    this.tvSendFileOk = tvSendFileOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendChileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is never
    // attached; use the three-argument form when there is a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params, and addView below
    // does any attaching. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_send_chile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendChileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.cbAll;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is cast to CheckBox, so a view with this id of another class throws
      // ClassCastException.
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.llMakeSend;
      LinearLayout llMakeSend = ViewBindings.findChildViewById(rootView, id);
      if (llMakeSend == null) {
        break missingId;
      }

      id = R.id.rvFileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tvSendFileOk;
      TextView tvSendFileOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFileOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new FragmentSendChileBinding((LinearLayout) rootView, cbAll, llMakeSend, rvFileList,
          tvSendFileOk);
    }
    // getResourceName gives "package:type/entry", e.g. "cn.torretia.newmymvpkotlin:id/cbAll"
    // when cbAll is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
