/*
 * Holds typed references to the ConstraintLayout root and four child views of the dialog_update
 * layout. inflate builds the view tree and passes its root to bind. bind fetches ivBreak,
 * linearLayout, tvContent and tvUpdateBreak in that order and constructs the instance only when
 * all four exist, so every public field is non-null once an object is returned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBreak;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUpdateBreak;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBreak, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvContent, @NonNull TextView tvUpdateBreak) {
    this.rootView = rootView;
    this.ivBreak = ivBreak;
    this.linearLayout = linearLayout;
    this.tvContent = tvContent;
    this.tvUpdateBreak = tvUpdateBreak;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attach, so the returned root gets no layout params
   * from a container.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the flag is handled on the next lines. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the exception below. Normal completion is the
    // return at its end.
    missingId: {
      id = R.id.ivBreak;
      AppCompatImageView ivBreak = ViewBindings.findChildViewById(rootView, id);
      if (ivBreak == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvUpdateBreak;
      TextView tvUpdateBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateBreak == null) {
        break missingId;
      }

      return new DialogUpdateBinding((ConstraintLayout) rootView, ivBreak, linearLayout, tvContent,
          tvUpdateBreak);
    }
    // Example: if ivBreak and linearLayout are found but tvContent is not, id equals
    // R.id.tvContent here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
