/*
 * Binds the backup child layout, an image view and a LinearLayout under a MyLayout root. inflate
 * creates the tree, and bind checks each id, then either builds the binding or throws naming the
 * missing view.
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

public final class ActivityBackupChildBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddImagePath;

  @NonNull
  public final LinearLayout llAddView;

  private ActivityBackupChildBinding(@NonNull MyLayout rootView,
      @NonNull AppCompatImageView ivAddImagePath, @NonNull LinearLayout llAddView) {
    this.rootView = rootView;
    this.ivAddImagePath = ivAddImagePath;
    this.llAddView = llAddView;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated child layout is always what reaches bind, whether or not it is then added to
    // parent.
    View root = inflater.inflate(R.layout.activity_backup_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.ivAddImagePath;
      AppCompatImageView ivAddImagePath = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImagePath == null) {
        break missingId;
      }

      // R.id.llAddView is the same resource id that ActivityBackupBinding uses. findChildViewById
      // searches only below rootView, so each layout's lookup finds its own view.
      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      return new ActivityBackupChildBinding((MyLayout) rootView, ivAddImagePath, llAddView);
    }
    // id holds whichever lookup failed, e.g. R.id.ivAddImagePath when that view is absent, since
    // the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
