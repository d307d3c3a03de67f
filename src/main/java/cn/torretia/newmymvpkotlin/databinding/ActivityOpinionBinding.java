/*
 * Gives typed access to the activity_opinion layout: two text input fields and one text view under
 * a MyLayout root. inflate creates the tree and passes its root to bind. bind resolves the three
 * views by id in a fixed order, then returns a holder with all of them or throws, naming the first
 * one it could not find. Each field is set once in the private constructor.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityOpinionBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final EditText tvOpinionContent;
  @NonNull
  public final EditText tvOpinionPhone;
  @NonNull
  public final TextView tvPostOk;

  /**
   * Reachable only through bind, so a holder always has all three views.
   */
  private ActivityOpinionBinding(@NonNull MyLayout rootView, @NonNull EditText tvOpinionContent,
      @NonNull EditText tvOpinionPhone, @NonNull TextView tvPostOk) {
    this.rootView = rootView;
    this.tvOpinionContent = tvOpinionContent;
    this.tvOpinionPhone = tvOpinionPhone;
    this.tvPostOk = tvPostOk;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Typed as MyLayout so callers can use the custom layout directly.
    return rootView;
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false. When attachToParent is true
    // it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpinionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run content, phone, then tvPostOk. If tvOpinionContent is found but tvOpinionPhone
    // is not, id holds R.id.tvOpinionPhone at the break and tvPostOk is never searched.
    missingId: {
      id = R.id.tvOpinionContent;
      EditText tvOpinionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionContent == null) {
        break missingId;
      }

      id = R.id.tvOpinionPhone;
      EditText tvOpinionPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOpinionPhone == null) {
        break missingId;
      }

      id = R.id.tvPostOk;
      TextView tvPostOk = ViewBindings.findChildViewById(rootView, id);
      if (tvPostOk == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a MyLayout.
      return new ActivityOpinionBinding((MyLayout) rootView, tvOpinionContent, tvOpinionPhone,
          tvPostOk);
    }
    // Looks up the name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
