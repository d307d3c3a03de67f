/*
 * Binds the activity_records_pass_word layout to typed fields: its MyLayout root and five
 * children, which are two LinearLayouts, an AppCompatImageView and two TextViews. Both inflate
 * overloads inflate the layout and pass the result to bind. bind looks up every child by id before
 * the private constructor stores them, so a returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityRecordsPassWordBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final LinearLayout llAddView;

  @NonNull
  public final LinearLayout llMake;

  @NonNull
  public final AppCompatImageView tvAdd;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityRecordsPassWordBinding(@NonNull MyLayout rootView,
      @NonNull LinearLayout llAddView, @NonNull LinearLayout llMake,
      @NonNull AppCompatImageView tvAdd, @NonNull TextView tvBreak, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llAddView = llAddView;
    this.llMake = llMake;
    this.tvAdd = tvAdd;
    this.tvBreak = tvBreak;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordsPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordsPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so params can still come from parent while the add is done
    // below; with attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_records_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordsPassWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With llAddView and llMake present but tvAdd absent, the break leaves id at R.id.tvAdd, and
    // tvBreak and tvDelete are never searched.
    missingId: {
      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.llMake;
      LinearLayout llMake = ViewBindings.findChildViewById(rootView, id);
      if (llMake == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatImageView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBreak;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a MyLayout, else it throws a
      // ClassCastException.
      return new ActivityRecordsPassWordBinding((MyLayout) rootView, llAddView, llMake, tvAdd,
          tvBreak, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
