/*
 * Binds the fragment_send_records layout, whose root LinearLayout is also the only view it
 * exposes, llAddView. inflate reads the layout and passes the root to bind. bind looks up no
 * children and just casts the root, so the two fields always refer to the same object.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.torretia.newmymvpkotlin.R;

public final class FragmentSendRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddView;

  private FragmentSendRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_send_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRecordsBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check is what rejects a null argument; the
    // message carries only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llAddView is the root itself, so adding views to it adds them to the whole layout. A root
    // that is not a LinearLayout throws ClassCastException.
    LinearLayout llAddView = (LinearLayout) rootView;

    return new FragmentSendRecordsBinding((LinearLayout) rootView, llAddView);
  }
}
