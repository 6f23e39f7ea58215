/*
 * Keeps two boolean settings in SharedPreferences obtained through AppUtils: touch mode, and
 * whether onboarding should stop being shown. Setters update an in-memory field and persist the
 * value through BaseSharePreference.storeData. Getters do not read those fields; on every call
 * they read the stored value and return false when the key is missing. The touch mode key is
 * stored under the name NAVIGATION_MODE.
 */
package co.solvaza.samsungremote.database;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.Set;

import unnamed.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.BaseSharePreference;
import kotlin.reflect.KClass;

@Keep
public final class MySharePreference extends BaseSharePreference {
    /**
     * The stored key text differs from the constant's name; changing either key string orphans
     * values already saved on devices.
     */
    private final String IS_TOUCH_MODE = "NAVIGATION_MODE";
    private final String STOP_SHOW_ONBOARD = "STOP_SHOW_ONBOARD";
    /**
     * Starts true and is written only by setTouchMode; isTouchMode() reads storage instead and
     * returns false when nothing is stored.
     */
    private boolean isTouchMode = true;
    private boolean stopShowOnboard;

    public MySharePreference(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "app");
    }

    /**
     * Exposes the key so other code can refer to the same preference entry.
     */
    public final String getIS_TOUCH_MODE() {
        return this.IS_TOUCH_MODE;
    }

    public final boolean isTouchMode() {
        // Reads the stored flag, false when nothing is stored.
        String key = this.IS_TOUCH_MODE;
        Object value = Boolean.FALSE;
        SharedPreferences preferences = AppUtils.getSharedPrefs(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object stored;
        // Kotlin class references for boolean and Boolean compare equal because they share the
        // same boxed Java type, so the getBoolean branch is the one that runs. The int and long
        // branches would fail their casts on the Boolean default.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            stored = preferences.getInt(key, (Integer) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            stored = preferences.getLong(key, (Long) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            stored = preferences.getBoolean(key, false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            stored = preferences.getString(key, (String) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            stored = preferences.getFloat(key, (Float) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            stored = preferences.getStringSet(key, null);
        } else {
            stored = value;
        }
        // getBoolean never returns null, so the stored value always replaces the default before
        // being unboxed. For example, an empty store gives false, and a stored true gives true.
        if (stored != null) {
            Intrinsics.checkNotNullParameter(stored, "$this$convert");
            value = stored;
        }
        return (Boolean) value;
    }

    public final boolean getStopShowOnboard() {
        // Reads the stored flag, false when nothing is stored.
        String key = this.STOP_SHOW_ONBOARD;
        Object value = Boolean.FALSE;
        SharedPreferences preferences = AppUtils.getSharedPrefs(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object stored;
        // Follows the same path as isTouchMode: the getBoolean branch runs with default false.
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            stored = preferences.getInt(key, (Integer) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            stored = preferences.getLong(key, (Long) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            stored = preferences.getBoolean(key, false);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            stored = preferences.getString(key, (String) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            stored = preferences.getFloat(key, (Float) value);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            stored = preferences.getStringSet(key, null);
        } else {
            stored = value;
        }
        if (stored != null) {
            Intrinsics.checkNotNullParameter(stored, "$this$convert");
            value = stored;
        }
        return (Boolean) value;
    }

    public final void setStopShowOnboard(boolean stopShowOnboard) {
        this.stopShowOnboard = stopShowOnboard;
        // Persisting right away matters because getStopShowOnboard reads storage, not the field.
        storeData(this.STOP_SHOW_ONBOARD, Boolean.valueOf(stopShowOnboard));
    }

    public final void setTouchMode(boolean touchMode) {
        this.isTouchMode = touchMode;
        // The value is written under the NAVIGATION_MODE key, which is the key isTouchMode reads.
        storeData(this.IS_TOUCH_MODE, Boolean.valueOf(touchMode));
    }
}
