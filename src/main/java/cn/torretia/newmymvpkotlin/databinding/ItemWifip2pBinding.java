/*
 * Holds a typed reference to the single label of the item_wifip2p layout. inflate creates the view
 * tree, attaches it if asked, and passes it to bind. bind finds tvWifiData and builds the holder
 * through the private constructor, throwing when the label is absent.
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
 * Binds R.layout.item_wifip2p: a LinearLayout root holding the single text view tvWifiData.
 */
public final class ItemWifip2pBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and set only by the constructor, after bind has checked it is non-null.
   */
  @NonNull
  public final TextView tvWifiData;

  private ItemWifip2pBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWifiData) {
    this.rootView = rootView;
    this.tvWifiData = tvWifiData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifip2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifip2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value on the inflated root; the parent, if any, still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.item_wifip2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifip2pBinding bind(@NonNull View rootView) {
    // Here the block guards one lookup, so the thrown message can only ever name tvWifiData.
    int id;
    missingId: {
      id = R.id.tvWifiData;
      TextView tvWifiData = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiData == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemWifip2pBinding((LinearLayout) rootView, tvWifiData);
    }
    // The message reads "Missing required view with ID: " followed by a package:type/entry name
    // ending in id/tvWifiData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
