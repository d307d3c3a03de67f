/*
 * Binds the activity_poetry layout to typed references: an input field, an image view, a linear
 * layout and two text views under a MyLayout root. inflate builds the tree from the layout and
 * forwards the root to bind. bind checks each view by id in declaration order, and the first one
 * missing stops the search and raises a NullPointerException with that view's resource name. Once
 * built, the holder's fields are final and refer to the same views for its whole life.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityPoetryBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final EditText edInputText;
  @NonNull
  public final AppCompatImageView ivChooseStyle;
  @NonNull
  public final LinearLayout llTypeStyle;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvTypeStyle;
  /**
   * Private so that no binding exists unless bind found all five views.
   */
  private ActivityPoetryBinding(@NonNull MyLayout rootView, @NonNull EditText edInputText,
      @NonNull AppCompatImageView ivChooseStyle, @NonNull LinearLayout llTypeStyle,
      @NonNull TextView tvOk, @NonNull TextView tvTypeStyle) {
    this.rootView = rootView;
    this.edInputText = edInputText;
    this.ivChooseStyle = ivChooseStyle;
    this.llTypeStyle = llTypeStyle;
    this.tvOk = tvOk;
    this.tvTypeStyle = tvTypeStyle;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Returns the root as MyLayout instead of the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the root view bind expects. Attachment is
    // then done by hand only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is edInputText, ivChooseStyle, llTypeStyle, tvOk, tvTypeStyle. If the first two
    // exist but llTypeStyle does not, id equals R.id.llTypeStyle at the break, and the error names
    // it while tvOk and tvTypeStyle go unchecked.
    missingId: {
      id = R.id.edInputText;
      EditText edInputText = ViewBindings.findChildViewById(rootView, id);
      if (edInputText == null) {
        break missingId;
      }

      id = R.id.ivChooseStyle;
      AppCompatImageView ivChooseStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseStyle == null) {
        break missingId;
      }

      id = R.id.llTypeStyle;
      LinearLayout llTypeStyle = ViewBindings.findChildViewById(rootView, id);
      if (llTypeStyle == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTypeStyle;
      TextView tvTypeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MyLayout.
      return new ActivityPoetryBinding((MyLayout) rootView, edInputText, ivChooseStyle, llTypeStyle,
          tvOk, tvTypeStyle);
    }
    // The readable resource name replaces the integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
