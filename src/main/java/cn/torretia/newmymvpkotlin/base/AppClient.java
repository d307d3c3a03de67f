/*
 * Sets up the process-wide state the screens read: the application context, the preferences store,
 * the user data built on that store, and a list of live activities kept by lifecycle callbacks.
 * The getters return the same static fields as direct access, so both styles see one object.
 */
package cn.torretia.newmymvpkotlin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The Application. Its statics are set in onCreate, before any activity or AppConst is touched.
 * Kept in Java: callers use both AppClient.appContext / userData and getAppContext() / getUserData().
 */
public class AppClient extends Application {
    public static Context appContext;
    public static UserData userData;
    public static SharedPf sharedPf;
    /** Live activities, oldest first. */
    public static List<Activity> activityList = new ArrayList<>();

    public static Context getAppContext() {
        return appContext;
    }

    public static UserData getUserData() {
        return userData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // SharedPf comes first because UserData is built on it.
        sharedPf = new SharedPf(this);
        userData = new UserData(sharedPf);
        // The callbacks are registered in onCreate, before any activity is created, so the list
        // misses none.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removal on destroy keeps finished screens out of the list. A paused or stopped
                // activity stays in it.
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
