package cn.torretia.newmymvpkotlin.model;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.torretia.newmymvpkotlin.contract.BaseContract;
import retrofit2.Call;

/**
 * Model side of MVP. The presenter hands it the view and activity, calls getData with the request
 * arguments under the keys "0", "1", ... and, when its lifecycle ends, calls clear().
 * Kept in Java: subclasses override getData with both HashMap<String, Any> and HashMap<String, Any?>,
 * and read the activity both as a property and through getActivity().
 */
public abstract class BaseModel<T> {
    private Activity activity;
    private BaseContract.avView<T> view;
    private final List<Call<?>> callList = new ArrayList<>();

    public void setData(BaseContract.avView<T> view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Subclasses start their request here, after calling super.
     */
    public void getData(HashMap<String, Object> map) {
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Tracks a request so that clear() can cancel it.
     */
    public void addCall(Call<?> call) {
        callList.add(call);
    }

    public void postSuccessful(T data) {
        if (view != null) {
            view.getSuccessful(data);
        }
    }

    public void postMessage(String message) {
        if (view != null) {
            view.getMessage(message);
        }
    }

    /**
     * Cancels the tracked requests and forgets the view and activity; later results go nowhere.
     */
    public void clear() {
        for (Call<?> call : callList) {
            call.cancel();
        }
        callList.clear();
        view = null;
        activity = null;
    }
}
