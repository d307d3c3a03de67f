/*
 * Binds the login screen's layout to typed view references. inflate builds the view tree from the
 * activity_login layout and passes its root to bind. bind looks up the agreement checkbox, two
 * text views and two linear layouts by id, then wraps them with the root in one object whose
 * fields never change. A tree inflated elsewhere can go straight to bind, but its root must be a
 * MyLayout.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final CheckBox isAgreement;
  @NonNull
  public final TextView tvLoginPrivate;
  @NonNull
  public final TextView tvLoginUser;
  @NonNull
  public final LinearLayout tvQQLogin;
  @NonNull
  public final LinearLayout tvWxLogin;
  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityLoginBinding(@NonNull MyLayout rootView, @NonNull CheckBox isAgreement,
      @NonNull TextView tvLoginPrivate, @NonNull TextView tvLoginUser,
      @NonNull LinearLayout tvQQLogin, @NonNull LinearLayout tvWxLogin) {
    this.rootView = rootView;
    this.isAgreement = isAgreement;
    this.tvLoginPrivate = tvLoginPrivate;
    this.tvLoginUser = tvLoginUser;
    this.tvQQLogin = tvQQLogin;
    this.tvWxLogin = tvWxLogin;
  }

  /**
   * Narrows the ViewBinding return type from View to MyLayout, so callers get the custom root
   * without a cast.
   */
  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false yield a detached tree, and its root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind must receive. The root is added to parent by hand only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view. For example, if isAgreement and tvLoginPrivate are found but tvLoginUser is
    // not, the exception names tvLoginUser, and tvQQLogin and tvWxLogin are never searched.
    missingId: {
      id = R.id.isAgreement;
      CheckBox isAgreement = ViewBindings.findChildViewById(rootView, id);
      if (isAgreement == null) {
        break missingId;
      }

      id = R.id.tvLoginPrivate;
      TextView tvLoginPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPrivate == null) {
        break missingId;
      }

      id = R.id.tvLoginUser;
      TextView tvLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginUser == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      LinearLayout tvQQLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvQQLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      LinearLayout tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MyLayout.
      return new ActivityLoginBinding((MyLayout) rootView, isAgreement, tvLoginPrivate, tvLoginUser,
          tvQQLogin, tvWxLogin);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
