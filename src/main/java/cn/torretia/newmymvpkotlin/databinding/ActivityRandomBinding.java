/*
 * Binds the activity_random layout to typed references: two image views and three text views under
 * a MyLayout root. inflate builds the tree and forwards the root to bind. bind checks the five ids
 * in a fixed order and either returns a holder with them all or throws for the first one missing.
 * The tvAdd and tvJJ fields hold AppCompatImageView instances despite their prefix, so only
 * image-view methods apply to them.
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

public final class ActivityRandomBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final AppCompatImageView tvAdd;
  @NonNull
  public final AppCompatImageView tvJJ;
  @NonNull
  public final TextView tvNumberLength;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvResult;
  /**
   * Private, so each instance comes from bind with all five views present.
   */
  private ActivityRandomBinding(@NonNull MyLayout rootView, @NonNull AppCompatImageView tvAdd,
      @NonNull AppCompatImageView tvJJ, @NonNull TextView tvNumberLength, @NonNull TextView tvOk,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
    this.tvJJ = tvJJ;
    this.tvNumberLength = tvNumberLength;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // The root comes back typed as MyLayout, not View.
    return rootView;
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; no parent provides layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. It is added to parent
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_random, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is tvAdd, tvJJ, tvNumberLength, tvOk, tvResult. If both image views are found
    // but tvNumberLength is not, id holds R.id.tvNumberLength at the break and the remaining two
    // are never searched.
    missingId: {
      id = R.id.tvAdd;
      AppCompatImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvJJ;
      AppCompatImageView tvJJ = ViewBindings.findChildViewById(rootView, id);
      if (tvJJ == null) {
        break missingId;
      }

      id = R.id.tvNumberLength;
      TextView tvNumberLength = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLength == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a MyLayout.
      return new ActivityRandomBinding((MyLayout) rootView, tvAdd, tvJJ, tvNumberLength, tvOk,
          tvResult);
    }
    // The readable resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
