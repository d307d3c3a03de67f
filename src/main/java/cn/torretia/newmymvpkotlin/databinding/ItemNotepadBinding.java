/*
 * Maps the item_notepad layout, a ConstraintLayout holding a CheckBox, two TextViews and a plain
 * View, onto final fields. Inflation goes through bind, which resolves each child by id and builds
 * the binding only when all four are present; otherwise it reports the first absent one. Because
 * viewBg is typed as View, a widget of any kind with that id satisfies its lookup, while the other
 * three must match their declared types.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;

/**
 * 记事本列表项布局
 * 
 */
public final class ItemNotepadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final TextView tvNotepadName;

  @NonNull
  public final TextView tvNotepadTime;

  /**
   * Declared as View, so its id can point at a widget of any kind without failing the cast in
   * bind.
   */
  @NonNull
  public final View viewBg;

  private ItemNotepadBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull TextView tvNotepadName, @NonNull TextView tvNotepadTime, @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.tvNotepadName = tvNotepadName;
    this.tvNotepadTime = tvNotepadTime;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotepadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotepadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checked first, so if several views are absent the error names cbChoose.
      id = R.id.cbChoose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.tvNotepadName;
      TextView tvNotepadName = ViewBindings.findChildViewById(rootView, id);
      if (tvNotepadName == null) {
        break missingId;
      }

      id = R.id.tvNotepadTime;
      TextView tvNotepadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNotepadTime == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemNotepadBinding((ConstraintLayout) rootView, cbChoose, tvNotepadName,
          tvNotepadTime, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
