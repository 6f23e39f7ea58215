/*
 * Runs the app's remote-config cycle at startup. The subclass's pairs supply the keys and
 * defaults, and onConfigUpdated runs once with those defaults. It runs again after
 * fetchAndActivate completes, with the pairs overwritten by the config's values, and then a
 * SplashReadyEvent goes out on RxBus. The same pairs list serves the defaults step and the
 * completion listener, so the subclass sees the new values in the objects it returned.
 */
package co.solvaza.library.views;

import android.app.Application;

import co.solvaza.library.objects.MyPair;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppScope;
import unnamed.AppUtils;
import unnamed.BillingClientManager;
import unnamed.EventTracker;
import unnamed.RxBus;
import unnamed.SplashReadyEvent;

/**
 * Application base: on create it sets up analytics, applies the app's remote-config defaults,
 * fetches the remote config, writes the fetched values into the app's pairs, lets the app apply
 * them and tells the splash that it may move on.
 */
public abstract class BaseApplication extends Application {
    /**
     * Created by createAppScope at the start of onCreate.
     */
    public AppScope appScope;

    public abstract boolean isTestMode();

    public abstract boolean isAdsEnabled();

    public abstract BillingClientManager getBillingClientManager();

    /** The store config the current store screen shows. */
    public abstract String getAppConfigValue();

    /** The products' display names. */
    public abstract String getStoreConfigValue();

    public abstract AppScope createAppScope();

    /** Every remote-config entry of the app, each holding its key and its default. */
    public abstract List<MyPair<String, Object>> getRemoteConfigPairs();

    /**
     * Applies the values now in the pairs. Called once with {@code initial} true for the
     * defaults, then after the fetch with {@code configUpdated} true when the fetch activated new
     * values and {@code fetchResult} true when the fetch succeeded.
     */
    public abstract void onConfigUpdated(boolean initial, boolean configUpdated, boolean fetchResult);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so it already exists when onConfigUpdated runs below.
        this.appScope = createAppScope();
        EventTracker.instance = new EventTracker(this);

        final List<MyPair<String, Object>> pairs = getRemoteConfigPairs();
        final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // LinkedHashMap keeps the pairs' order; a repeated key keeps only its last default.
        Map<String, Object> defaults = new LinkedHashMap<String, Object>();
        for (MyPair<String, Object> pair : pairs) {
            defaults.put(pair.getFirst(), pair.getSecond());
        }
        remoteConfig.setDefaultsAsync(defaults);
        // Runs with the defaults at once, without waiting for the defaults task or the fetch.
        onConfigUpdated(true, false, false);

        remoteConfig.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                boolean fetched = task.isSuccessful();
                // updated is true only when the task succeeded and reported newly activated
                // values; getResult is never read on a failed task.
                boolean updated = fetched && Boolean.TRUE.equals(task.getResult());
                if (!fetched) {
                    AppUtils.logException(task.getException());
                }
                // Each value keeps the kind of its default: a number stays a number.
                for (MyPair<String, Object> pair : pairs) {
                    // Even after a failed fetch each pair is rewritten from getValue, which falls
                    // back to the active or default value; an Integer default comes back as a
                    // Long.
                    if (pair.getSecond() instanceof Number) {
                        pair.setSecond(remoteConfig.getValue(pair.getFirst()).asLong());
                    } else {
                        pair.setSecond(remoteConfig.getValue(pair.getFirst()).asString());
                    }
                }
                onConfigUpdated(false, updated, fetched);
                // Posted after onConfigUpdated, whether or not the fetch succeeded, so the splash
                // moves on only after the values are applied.
                RxBus.INSTANCE.post(new SplashReadyEvent());
            }
        });
    }
}
