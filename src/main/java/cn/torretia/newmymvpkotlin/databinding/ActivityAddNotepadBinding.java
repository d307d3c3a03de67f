/*
 * Binds the add-notepad layout to three typed fields, two edit fields and a time label. inflate
 * builds the tree and hands its root to bind, which finds each child by id and passes them to the
 * private constructor. If a child is absent, bind throws instead.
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

public final class ActivityAddNotepadBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final TextView tvTime;

  private ActivityAddNotepadBinding(@NonNull MyLayout rootView, @NonNull EditText edContent,
      @NonNull EditText edTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.edTitle = edTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNotepadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take its layout params from
    // parent, while the attach step is left to the check that follows.
    View root = inflater.inflate(R.layout.activity_add_notepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotepadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Children are tried as edContent, edTitle, then tvTime. If edTitle and tvTime are both
    // absent, id still holds R.id.edTitle at the break, so only that one is named.
    missingId: {
      id = R.id.edContent;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edTitle;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAddNotepadBinding((MyLayout) rootView, edContent, edTitle, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
