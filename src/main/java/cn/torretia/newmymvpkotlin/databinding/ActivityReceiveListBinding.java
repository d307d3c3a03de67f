/*
 * Binds the activity_receive_list layout, a text input, a linear layout and a text view under a
 * MyLayout root, to a typed holder. inflate creates the tree and passes its root to bind. bind
 * looks up edSearch, llAddView and tvSearchOk in that order, then returns them with the root or
 * throws for the first missing one. Fields are assigned once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityReceiveListBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final EditText edSearch;
  @NonNull
  public final LinearLayout llAddView;
  @NonNull
  public final TextView tvSearchOk;
  /**
   * Called only from bind, so every field refers to a view that was found.
   */
  private ActivityReceiveListBinding(@NonNull MyLayout rootView, @NonNull EditText edSearch,
      @NonNull LinearLayout llAddView, @NonNull TextView tvSearchOk) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.llAddView = llAddView;
    this.tvSearchOk = tvSearchOk;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // The covariant return gives callers the MyLayout root directly.
    return rootView;
  }

  @NonNull
  public static ActivityReceiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned for bind. Manual
    // attachment follows only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before searching. If edSearch exists but llAddView does not, id equals
    // R.id.llAddView at the break and tvSearchOk is never looked up.
    missingId: {
      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.llAddView;
      LinearLayout llAddView = ViewBindings.findChildViewById(rootView, id);
      if (llAddView == null) {
        break missingId;
      }

      id = R.id.tvSearchOk;
      TextView tvSearchOk = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOk == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a MyLayout.
      return new ActivityReceiveListBinding((MyLayout) rootView, edSearch, llAddView, tvSearchOk);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
