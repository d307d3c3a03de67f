/*
 * Gives typed access to the views of the item_history layout: one image view and three text views
 * under a ConstraintLayout root. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each child by id and either returns a binding holding all four or throws,
 * naming the first id it could not find. Callers reach the children through the public final
 * fields, and getRoot gives the view to place in a container.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class ItemHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImageBase;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvSimilarity;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImageBase, @NonNull TextView tvImageName,
      @NonNull TextView tvItemTime, @NonNull TextView tvSimilarity) {
    this.rootView = rootView;
    this.ivImageBase = ivImageBase;
    this.tvImageName = tvImageName;
    this.tvItemTime = tvItemTime;
    this.tvSimilarity = tvSimilarity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so the root gets no layout params from any container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root take layout params from it. Passing false makes
    // inflate return the item root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the first view not
      // found, in the order image, name, time, similarity.
      id = R.id.ivImageBase;
      AppCompatImageView ivImageBase = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBase == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.tvItemTime;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tvSimilarity;
      TextView tvSimilarity = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarity == null) {
        break missingId;
      }

      return new ItemHistoryBinding((ConstraintLayout) rootView, ivImageBase, tvImageName,
          tvItemTime, tvSimilarity);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
