/*
 * Gives typed access to the root of the activity_image_recognize_history layout, a RecyclerView
 * and an included item layout. The included child is found as a plain View and wrapped in its own
 * ItemNotepadNodataBinding. Callers therefore reach its views through noData rather than through
 * this class.
 */
package cn.torretia.newmymvpkotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.myview.MyLayout;

public final class ActivityImageRecognizeHistoryBinding implements ViewBinding {
  @NonNull
  private final MyLayout rootView;

  /**
   * Nested binding for the included layout, created by ItemNotepadNodataBinding.bind on the child
   * whose ID is noData.
   */
  @NonNull
  public final ItemNotepadNodataBinding noData;

  @NonNull
  public final RecyclerView rvHistoryList;

  private ActivityImageRecognizeHistoryBinding(@NonNull MyLayout rootView,
      @NonNull ItemNotepadNodataBinding noData, @NonNull RecyclerView rvHistoryList) {
    this.rootView = rootView;
    this.noData = noData;
    this.rvHistoryList = rvHistoryList;
  }

  @Override
  @NonNull
  public MyLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRecognizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRecognizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_recognize_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRecognizeHistoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      id = R.id.noData;
      View noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      // The nested bind runs before rvHistoryList is looked up, so anything it throws surfaces
      // ahead of that lookup.
      ItemNotepadNodataBinding binding_noData = ItemNotepadNodataBinding.bind(noData);

      id = R.id.rvHistoryList;
      RecyclerView rvHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryList == null) {
        break missingId;
      }

      return new ActivityImageRecognizeHistoryBinding((MyLayout) rootView, binding_noData,
          rvHistoryList);
    }
    // With noData present but rvHistoryList missing, id is R.id.rvHistoryList and the message
    // names it. With noData missing, the nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
