/*
 * Gives typed access to the root of the activity_image_text layout and three children: two
 * AppCompatImageViews and a TextView. Callers inflate the layout or bind an existing tree, and
 * either way bind checks every child before any instance exists.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityImageTextBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivResultsPhoto;

  @NonNull
  public final TextView tvResults;

  private ActivityImageTextBinding(@NonNull MyLayout rootView, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivResultsPhoto, @NonNull TextView tvResults) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivResultsPhoto = ivResultsPhoto;
    this.tvResults = tvResults;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_text, parent, false);
    // Reached only when attachToParent is true, so parent must not be null then. The inflate call
    // above returned the root itself because it was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTextBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.ivCopy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivResultsPhoto;
      AppCompatImageView ivResultsPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivResultsPhoto == null) {
        break missingId;
      }

      id = R.id.tvResults;
      TextView tvResults = ViewBindings.findChildViewById(rootView, id);
      if (tvResults == null) {
        break missingId;
      }

      // All three lookups succeeded. The root view is then cast to MyLayout, so a layout whose
      // root is another class fails here with ClassCastException.
      return new ActivityImageTextBinding((MyLayout) rootView, ivCopy, ivResultsPhoto, tvResults);
    }
    // If only tvResults is missing, both image views are found first and id is R.id.tvResults when
    // this line resolves its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
