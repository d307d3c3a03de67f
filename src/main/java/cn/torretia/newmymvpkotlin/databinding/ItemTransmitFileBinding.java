/*
 * Makes the item_transmit_file row available as a typed holder of its checkbox, icon and two
 * labels. inflate creates the row, attaches it if asked, and passes it to bind. bind fetches the
 * four children in a fixed order and calls the private constructor only when all are present. The
 * fields are final and set once, so a holder points at the same views for its whole life.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.item_transmit_file: a received file's icon, name and size, and the checkbox that
 * opens its actions, under a LinearLayout root.
 */
public final class ItemTransmitFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches its ID, R.id.checkBox, not its type.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemSize;

  /**
   * Only bind calls this, after it has checked each argument is non-null.
   */
  private ItemTransmitFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivItemImage, @NonNull TextView tvItemName, @NonNull TextView tvItemSize) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvItemSize = tvItemSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransmitFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row has no parent, and its root layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransmitFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the row's LinearLayout; a true value
    // would return parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_transmit_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransmitFileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // checkBox is looked up first, so if it and any later view are missing, the message names
      // checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemSize;
      TextView tvItemSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSize == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemTransmitFileBinding((LinearLayout) rootView, checkBox, ivItemImage, tvItemName,
          tvItemSize);
    }
    // For a missing size label this gives a name ending in id/tvItemSize, appended to the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
