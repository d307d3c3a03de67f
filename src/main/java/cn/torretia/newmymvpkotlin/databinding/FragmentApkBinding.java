/*
 * Binds the fragment_apk layout: a LinearLayout root holding a CheckBox, a LinearLayout, a
 * RecyclerView and a TextView, each exposed as a final public field. Callers inflate through
 * either inflate overload or wrap an existing tree with bind. Both paths end in bind, which
 * performs all four ID lookups before building the object.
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

public final class FragmentApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final LinearLayout llMakeSend;

  @NonNull
  public final RecyclerView rvApkList;

  @NonNull
  public final TextView tvSendFileOk;

  private FragmentApkBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAll,
      @NonNull LinearLayout llMakeSend, @NonNull RecyclerView rvApkList,
      @NonNull TextView tvSendFileOk) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.llMakeSend = llMakeSend;
    this.rvApkList = rvApkList;
    this.tvSendFileOk = tvSendFileOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. When attachToParent is true, the root is
    // added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so a break always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.cbAll;
      CheckBox cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.llMakeSend;
      LinearLayout llMakeSend = ViewBindings.findChildViewById(rootView, id);
      if (llMakeSend == null) {
        break missingId;
      }

      id = R.id.rvApkList;
      RecyclerView rvApkList = ViewBindings.findChildViewById(rootView, id);
      if (rvApkList == null) {
        break missingId;
      }

      id = R.id.tvSendFileOk;
      TextView tvSendFileOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFileOk == null) {
        break missingId;
      }

      // Reached only when cbAll, llMakeSend, rvApkList and tvSendFileOk were all found. The root
      // must also be a LinearLayout for the cast to succeed.
      return new FragmentApkBinding((LinearLayout) rootView, cbAll, llMakeSend, rvApkList,
          tvSendFileOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
