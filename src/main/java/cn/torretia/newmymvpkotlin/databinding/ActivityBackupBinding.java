/*
 * Binds the backup layout to an image view and a LinearLayout found by id under a MyLayout root.
 * inflate creates the tree and delegates to bind, which either returns a binding holding both
 * children or throws, naming the first one it could not find.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

/**
 * Fields are final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddImage;

  @NonNull
  public final LinearLayout llAddView;

  private ActivityBackupBinding(@NonNull MyLayout rootView,
      @NonNull AppCompatImageView ivAddImage, @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.ivAddImage = ivAddImage;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and a null parent, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // If ivAddImage is absent, the search stops there and llAddView is never looked up. Fixing one
    // missing id can therefore reveal the next one on the following run.
    missingId: {
      id = R.id.ivAddImage;
      AppCompatImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      return new ActivityBackupBinding((MyLayout) rootView, ivAddImage, llAddView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
