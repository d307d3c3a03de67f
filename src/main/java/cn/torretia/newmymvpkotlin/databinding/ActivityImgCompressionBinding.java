/*
 * Gives typed access to the root of the activity_img_compression layout and six children: an
 * EditText, an AppCompatImageView and four TextViews. The inflate overloads create the view tree
 * and pass it to bind. bind resolves every child by ID in field order and constructs the binding
 * only if none is missing; otherwise it throws, naming the first absent ID.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityImgCompressionBinding implements ViewBinding {
  /**
   * Returned by getRoot as MyLayout; it is the same view bind searched, so the child fields come
   * from the tree under it.
   */
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final AppCompatImageView ivImagePreview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCompressionOk;

  @NonNull
  public final TextView tvFinish;

  private ActivityImgCompressionBinding(@NonNull MyLayout rootView, @NonNull EditText edInput,
      @NonNull AppCompatImageView ivImagePreview, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvCompressionOk, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.ivImagePreview = ivImagePreview;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvCompressionOk = tvCompressionOk;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view, which bind
    // searches and casts. Attaching is then done explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_img_compression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgCompressionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // The six lookups run in the order of the fields. Each sets id before searching, so a break
    // leaves the failing ID behind.
    missingId: {
      id = R.id.edInput;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.ivImagePreview;
      AppCompatImageView ivImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePreview == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvCompressionOk;
      TextView tvCompressionOk = ViewBindings.findChildViewById(rootView, id);
      if (tvCompressionOk == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new ActivityImgCompressionBinding((MyLayout) rootView, edInput, ivImagePreview,
          textView2, textView3, tvCompressionOk, tvFinish);
    }
    // For example, when textView3 is absent, edInput, ivImagePreview and textView2 are found and
    // id is R.id.textView3. tvCompressionOk and tvFinish are skipped, and the NullPointerException
    // message ends with textView3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
