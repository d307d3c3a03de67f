/*
 * Wraps the agreement layout, whose only required child is a WebView. inflate builds the tree, and
 * bind looks the WebView up by id and builds the binding, or throws a NullPointerException naming
 * the id when it is absent.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final WebView wvAgreement;

  private ActivityAgreementBinding(@NonNull MyLayout rootView, @NonNull WebView wvAgreement) {
    this.rootView = rootView;
    this.wvAgreement = wvAgreement;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.wvAgreement;
      WebView wvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (wvAgreement == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a MyLayout,
      // since getRoot is typed to return one.
      return new ActivityAgreementBinding((MyLayout) rootView, wvAgreement);
    }
    // Reached only through the break, so id is always R.id.wvAgreement here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
