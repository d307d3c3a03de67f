/*
 * Inflates the agreement dialog layout and binds its two link texts and its refuse and accept
 * buttons as non-null fields. Callers use inflate, or bind on a view they already hold; both check
 * all four children in one pass and stop at the first one absent, so the error names only that ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.dialog_agreement: the two agreement links and the refuse / accept buttons under
 * a LinearLayout root.
 */
public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivateUrl;

  @NonNull
  public final TextView tvUserUrl;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBreak,
      @NonNull TextView tvOk, @NonNull TextView tvPrivateUrl, @NonNull TextView tvUserUrl) {
    this.rootView = rootView;
    this.tvBreak = tvBreak;
    this.tvOk = tvOk;
    this.tvPrivateUrl = tvPrivateUrl;
    this.tvUserUrl = tvUserUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root comes back detached and its own XML layout params are not applied.
   */
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching here means inflate returns the layout root,
    // which bind needs; attaching, when asked, is done by hand.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order tvBreak, tvOk, tvPrivateUrl, tvUserUrl; if tvOk and tvUserUrl were
    // both missing, only tvOk is reported.
    missingId: {
      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvPrivateUrl;
      TextView tvPrivateUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateUrl == null) {
        break missingId;
      }

      id = R.id.tvUserUrl;
      TextView tvUserUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUrl == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogAgreementBinding((LinearLayout) rootView, tvBreak, tvOk, tvPrivateUrl,
          tvUserUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
