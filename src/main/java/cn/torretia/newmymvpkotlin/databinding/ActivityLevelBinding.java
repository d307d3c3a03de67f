/*
 * Gives typed access to the root of the activity_level layout and eleven children: seven
 * AppCompatImageViews and four TextViews. Both inflate methods end in bind, which can also be used
 * on a view tree built elsewhere. bind searches the children one by one and only calls the private
 * constructor once all eleven are found, so every public field of an instance is non-null and
 * fixed. A missing child turns into a NullPointerException naming the first absent ID.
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

public final class ActivityLevelBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it typed as MyLayout.
   */
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivHeng;

  @NonNull
  public final AppCompatImageView ivHengState;

  @NonNull
  public final AppCompatImageView ivLevelBg;

  @NonNull
  public final AppCompatImageView ivLevelState;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final AppCompatImageView ivShu;

  @NonNull
  public final AppCompatImageView ivShuState;

  @NonNull
  public final TextView tvHenNumber;

  @NonNull
  public final TextView tvHenText;

  @NonNull
  public final TextView tvShuNumber;

  @NonNull
  public final TextView tvShuText;

  /**
   * Takes its arguments in the same order bind finds them. It is private, so bind is the only way
   * to obtain an instance.
   */
  private ActivityLevelBinding(@NonNull MyLayout rootView, @NonNull AppCompatImageView ivHeng,
      @NonNull AppCompatImageView ivHengState, @NonNull AppCompatImageView ivLevelBg,
      @NonNull AppCompatImageView ivLevelState, @NonNull AppCompatImageView ivLine,
      @NonNull AppCompatImageView ivShu, @NonNull AppCompatImageView ivShuState,
      @NonNull TextView tvHenNumber, @NonNull TextView tvHenText, @NonNull TextView tvShuNumber,
      @NonNull TextView tvShuText) {
    this.rootView = rootView;
    this.ivHeng = ivHeng;
    this.ivHengState = ivHengState;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelState = ivLevelState;
    this.ivLine = ivLine;
    this.ivShu = ivShu;
    this.ivShuState = ivShuState;
    this.tvHenNumber = tvHenNumber;
    this.tvHenText = tvHenText;
    this.tvShuNumber = tvShuNumber;
    this.tvShuText = tvShuText;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so root is always the layout's top view;
    // parent only affects its layout params here.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      // Attaching by hand calls addView on parent, so a null parent with attachToParent true
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    // Each step records its ID in id before the lookup, so breaking out at any of the eleven steps
    // leaves the matching ID for the error below.
    missingId: {
      id = R.id.ivHeng;
      AppCompatImageView ivHeng = ViewBindings.findChildViewById(rootView, id);
      if (ivHeng == null) {
        break missingId;
      }

      id = R.id.ivHengState;
      AppCompatImageView ivHengState = ViewBindings.findChildViewById(rootView, id);
      if (ivHengState == null) {
        break missingId;
      }

      id = R.id.ivLevelBg;
      AppCompatImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.ivLevelState;
      AppCompatImageView ivLevelState = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelState == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivShu;
      AppCompatImageView ivShu = ViewBindings.findChildViewById(rootView, id);
      if (ivShu == null) {
        break missingId;
      }

      id = R.id.ivShuState;
      AppCompatImageView ivShuState = ViewBindings.findChildViewById(rootView, id);
      if (ivShuState == null) {
        break missingId;
      }

      id = R.id.tvHenNumber;
      TextView tvHenNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHenNumber == null) {
        break missingId;
      }

      id = R.id.tvHenText;
      TextView tvHenText = ViewBindings.findChildViewById(rootView, id);
      if (tvHenText == null) {
        break missingId;
      }

      id = R.id.tvShuNumber;
      TextView tvShuNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShuNumber == null) {
        break missingId;
      }

      id = R.id.tvShuText;
      TextView tvShuText = ViewBindings.findChildViewById(rootView, id);
      if (tvShuText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // MyLayout and throws ClassCastException otherwise.
      return new ActivityLevelBinding((MyLayout) rootView, ivHeng, ivHengState, ivLevelBg,
          ivLevelState, ivLine, ivShu, ivShuState, tvHenNumber, tvHenText, tvShuNumber, tvShuText);
    }
    // If ivLine were missing, the four lookups before it would pass and id would be R.id.ivLine.
    // The six lookups after it would never run, and getResourceName would supply its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
