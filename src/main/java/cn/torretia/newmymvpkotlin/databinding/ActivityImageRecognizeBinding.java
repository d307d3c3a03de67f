/*
 * Gives typed access to the root of the activity_image_recognize layout and five children: three
 * TextViews and two AppCompatImageViews. The inflate methods create the tree from the layout
 * resource and pass it to bind. bind resolves each child by ID and stops at the first one absent;
 * otherwise it wraps them all in a new instance whose fields stay fixed.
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

public final class ActivityImageRecognizeBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final TextView itResultsText;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivResultsPhoto;

  @NonNull
  public final TextView tvResults;

  @NonNull
  public final TextView tvToast;

  private ActivityImageRecognizeBinding(@NonNull MyLayout rootView,
      @NonNull TextView itResultsText, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivResultsPhoto, @NonNull TextView tvResults,
      @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.itResultsText = itResultsText;
    this.ivCopy = ivCopy;
    this.ivResultsPhoto = ivResultsPhoto;
    this.tvResults = tvResults;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the returned view is the layout's
    // root. When attaching, addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_image_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRecognizeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // id is declared outside the block so its last value survives the break and reaches the error
    // message.
    missingId: {
      id = R.id.itResultsText;
      TextView itResultsText = ViewBindings.findChildViewById(rootView, id);
      if (itResultsText == null) {
        break missingId;
      }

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

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // Only reached when all five views were found. The root is cast to MyLayout, which fails
      // with ClassCastException if the layout's root is another type.
      return new ActivityImageRecognizeBinding((MyLayout) rootView, itResultsText, ivCopy,
          ivResultsPhoto, tvResults, tvToast);
    }
    // Suppose itResultsText and ivCopy are found but ivResultsPhoto is not: id is
    // R.id.ivResultsPhoto, and getResourceName turns it into its full resource name for the
    // message. tvResults and tvToast are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
