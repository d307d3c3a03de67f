/*
 * Binds the activity_poetry_produce layout, three text views under a MyLayout root, to a typed
 * holder. inflate makes the tree and passes its root on to bind. bind looks up tvCopy,
 * tvProduceText and tvProduceTwo in that order, then returns them with the root or throws for the
 * first one absent. Fields are set once and never reassigned.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityPoetryProduceBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvProduceText;
  @NonNull
  public final TextView tvProduceTwo;
  /**
   * Only bind calls this, after confirming all three text views exist.
   */
  private ActivityPoetryProduceBinding(@NonNull MyLayout rootView, @NonNull TextView tvCopy,
      @NonNull TextView tvProduceText, @NonNull TextView tvProduceTwo) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvProduceText = tvProduceText;
    this.tvProduceTwo = tvProduceTwo;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    // Returns the root under its MyLayout type so no cast is needed.
    return rootView;
  }

  @NonNull
  public static ActivityPoetryProduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the return value is the layout root rather than parent. It is
    // attached manually when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_poetry_produce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryProduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being searched. If tvCopy and tvProduceText are found but
    // tvProduceTwo is not, the break leaves R.id.tvProduceTwo in id and the message names it.
    missingId: {
      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvProduceText;
      TextView tvProduceText = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceText == null) {
        break missingId;
      }

      id = R.id.tvProduceTwo;
      TextView tvProduceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProduceTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a MyLayout.
      return new ActivityPoetryProduceBinding((MyLayout) rootView, tvCopy, tvProduceText,
          tvProduceTwo);
    }
    // Resolves the stored id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
