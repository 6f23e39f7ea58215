/*
 * Wraps a Context to query the package manager for application and package info, and to decide
 * whether the app that made the current binder call is an instant app. Lookups of unknown packages
 * throw NameNotFoundException to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    public boolean isInstantApp2() {
        // A call from this process's own uid is answered by checking this app itself.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return EcUtil.isInstantApp(context);
        }
        // Before Android O there is no per-caller lookup, so other callers fall through to false.
        if (EcUtil.isAtLeastO()) {
            String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            // getNameForUid returns null for an unknown uid, which also ends in false.
            if (nameForUid != null) {
                return context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}
