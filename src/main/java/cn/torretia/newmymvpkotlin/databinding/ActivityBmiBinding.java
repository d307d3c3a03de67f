/*
 * Binds the BMI layout to nine typed views: two edit fields, three image views, a LinearLayout and
 * three labels. inflate builds the view tree and passes its root to bind, which looks the nine
 * children up by id in declaration order. bind hands them, with the root cast to MyLayout, to the
 * private constructor. Lookups stop at the first miss, and a NullPointerException then names the
 * missing id instead of a binding being built.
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

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final EditText edHeight;

  @NonNull
  public final EditText edWeight;

  @NonNull
  public final AppCompatImageView ivBmiBanner;

  @NonNull
  public final AppCompatImageView ivChooseSex;

  @NonNull
  public final AppCompatImageView ivChooseStandard;

  @NonNull
  public final LinearLayout llBmiBanner;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStartOk;

  /**
   * Several parameters share a type, such as the three AppCompatImageView arguments. The argument
   * order in bind's call must therefore match this list, since a swap would compile silently and
   * bind the wrong views.
   */
  private ActivityBmiBinding(@NonNull MyLayout rootView, @NonNull EditText edHeight,
      @NonNull EditText edWeight, @NonNull AppCompatImageView ivBmiBanner,
      @NonNull AppCompatImageView ivChooseSex, @NonNull AppCompatImageView ivChooseStandard,
      @NonNull LinearLayout llBmiBanner, @NonNull TextView tvSex, @NonNull TextView tvStandard,
      @NonNull TextView tvStartOk) {
    this.rootView = rootView;
    this.edHeight = edHeight;
    this.edWeight = edWeight;
    this.ivBmiBanner = ivBmiBanner;
    this.ivChooseSex = ivChooseSex;
    this.ivChooseStandard = ivChooseStandard;
    this.llBmiBanner = llBmiBanner;
    this.tvSex = tvSex;
    this.tvStandard = tvStandard;
    this.tvStartOk = tvStartOk;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must put getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Up to nine lookups run before the binding is built. If only tvStartOk is missing, the first
    // eight succeed and id is R.id.tvStartOk at the break, so the report names the last view.
    missingId: {
      id = R.id.edHeight;
      EditText edHeight = ViewBindings.findChildViewById(rootView, id);
      if (edHeight == null) {
        break missingId;
      }

      id = R.id.edWeight;
      EditText edWeight = ViewBindings.findChildViewById(rootView, id);
      if (edWeight == null) {
        break missingId;
      }

      id = R.id.ivBmiBanner;
      AppCompatImageView ivBmiBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBmiBanner == null) {
        break missingId;
      }

      id = R.id.ivChooseSex;
      AppCompatImageView ivChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseSex == null) {
        break missingId;
      }

      id = R.id.ivChooseStandard;
      AppCompatImageView ivChooseStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseStandard == null) {
        break missingId;
      }

      id = R.id.llBmiBanner;
      LinearLayout llBmiBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBmiBanner == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tvStartOk;
      TextView tvStartOk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top element of the layout is a MyLayout.
      return new ActivityBmiBinding((MyLayout) rootView, edHeight, edWeight, ivBmiBanner,
          ivChooseSex, ivChooseStandard, llBmiBanner, tvSex, tvStandard, tvStartOk);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
