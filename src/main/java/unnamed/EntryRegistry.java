/*
 * Keeps a thread-safe list of string entries, with an enabled flag read once from the global
 * settings at construction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryRegistry {
    public final boolean enabled;
    public final EntryStorage storage;
    public final EntryScheduler scheduler;
    public final EntryListener listener;
    public final List<String> entries = Collections.synchronizedList(new ArrayList());

    public EntryRegistry(EntryStorage storage, EntryScheduler scheduler, EntryListener listener) {
        this.storage = storage;
        this.scheduler = scheduler;
        this.enabled = GlobalSettings.instance.flags.get(SettingKeys.REGISTRY_ENABLED).booleanValue();
        this.listener = listener;
    }

    public static void addEntry(EntryRegistry entryRegistry, String str, int i, long j, String str2) {
        String str3;
        String strValueOf = String.valueOf(str);
        // The extra 33 characters of capacity cover the two dots plus the longest decimal forms of
        // an int (11 characters) and a long (20 characters).
        StringBuilder sb = new StringBuilder(strValueOf.length() + 33);
        sb.append(strValueOf);
        sb.append(".");
        sb.append(i);
        sb.append(".");
        sb.append(j);
        String string = sb.toString();
        // TextUtils.isEmpty is true for null or "", so ("a", 2, 5, null) adds "a.2.5" unchanged. A
        // non-empty str2 is passed with the key and "." to AppUtils2.concatThreeStrings. A null
        // str becomes "null" through String.valueOf.
        if (!TextUtils.isEmpty(str2)) {
            str3 = AppUtils2.concatThreeStrings(AppUtils2.lengthPlus(str2, AppUtils2.lengthPlus(string, 1)), string, ".", str2);
        } else {
            str3 = string;
        }
        entryRegistry.entries.add(str3);
    }
}
