/*
 * Wraps a Context and reads or writes single keys in the app's shared preferences. The typed
 * getter or putter is chosen by the runtime class of the default or value. Both methods fetch the
 * preferences anew on each call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Typed access to the app's shared preferences, the file named after the package
 * (AppUtils.getSharedPrefs). A value is read with the type of its default and written with the
 * type of the value.
 */
public class BaseSharePreference {
    private final Context context;

    public BaseSharePreference(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Returns the stored value of key, or defaultValue when none is stored. The type of
     * defaultValue picks the getter: Integer, Long, Boolean, String, Float or a Set of strings.
     */
    @SuppressWarnings("unchecked")
    public final <T> T getData(String key, T defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = AppUtils.getSharedPrefs(this.context);
        Object stored;
        // The checks go by the default's class, so getData("count", 0) uses getInt while 0L would
        // use getLong. A key stored under another type makes the SharedPreferences getter throw
        // ClassCastException.
        if (defaultValue instanceof Integer) {
            stored = preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            stored = preferences.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            stored = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            stored = preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Float) {
            stored = preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Set) {
            stored = preferences.getStringSet(key, (Set<String>) defaultValue);
        } else {
            // A null default matches no instanceof check, so it lands here too.
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        // A null from the getter is replaced by defaultValue.
        return stored != null ? (T) stored : defaultValue;
    }

    /**
     * Stores value under key with the putter of its type: Integer, Long, Boolean, String, Float or
     * a Set of strings. A null value removes the key.
     */
    @SuppressWarnings("unchecked")
    public final void storeData(String key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences.Editor editor = AppUtils.getSharedPrefs(this.context).edit();
        // Null is taken as removal, so after storeData(key, null) the key reads the same as one
        // never written.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type, such as Double, throws before apply, so nothing is written.
            throw new IllegalArgumentException("Unsupported preference type for " + key);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
