/*
 * Maps the item_tool2 layout to an object exposing its icon and two labels as final fields.
 * Creation runs inflate, then bind, then the private constructor. bind also works on a view tree
 * inflated elsewhere, as long as its root is a LinearLayout holding the three IDs.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * Binds R.layout.item_tool2: a tool icon, its name and a one-line description under a LinearLayout
 * root. All three must exist, or bind throws.
 */
public final class ItemTool2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemDescription;

  @NonNull
  public final TextView tvItemName;

  /**
   * Argument order is image, description, name; swapping the two TextViews would still compile but
   * would bind the wrong labels.
   */
  private ItemTool2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemImage,
      @NonNull TextView tvItemDescription, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTool2Binding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so its getRoot must be added to a container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTool2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tool2, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so that the returned binding wraps the item, not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTool2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Three lookups, in the order ivItemImage, tvItemDescription, tvItemName; with only tvItemName
    // absent, id ends as R.id.tvItemName and the message names it.
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      TextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTool2Binding((LinearLayout) rootView, ivItemImage, tvItemDescription,
          tvItemName);
    }
    // Reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
