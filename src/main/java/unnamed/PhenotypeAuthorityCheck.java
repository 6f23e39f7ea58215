/*
 * Decides whether a Phenotype URI can be served. The authority must match exactly, the provider
 * must belong to the Google Play services package, and that package must be a system or updated
 * system app. The answer is computed once under a lock and kept in a volatile field, so later
 * calls with any context return the stored result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.util.Log;

public final class PhenotypeAuthorityCheck {
    // extract authority and check if there is a phenotype provider
    public static volatile OptionalValue<Boolean> isPhenotypeAvailable = (OptionalValue<Boolean>) (OptionalValue) AbsentValue.INSTANCE;
    public static final Object phenotypeAvailabilityLock = new Object();

    public static boolean isPhenotypeAvailable(Context ctx, Uri uri) {
        String authority = uri.getAuthority();
        // A wrong authority logs an error and returns false without touching the cache, so a later
        // call with the right authority still runs the full check.
        if (!"com.google.android.gms.phenotype".equals(authority)) {
            String authorityText = String.valueOf(authority);
            Log.e("PhenotypeClientHelper", authorityText.concat(" is an unsupported authority. Only com.google.android.gms.phenotype authority is supported."));
            return false;
        } else {
            OptionalValue<Boolean> cached;
            // Fast path without locking; the volatile read sees a value published by another
            // thread.
            if ((cached = isPhenotypeAvailable).isPresent()) return cached.get().booleanValue();

            OptionalValue<Boolean> lockedCached;
            synchronized (phenotypeAvailabilityLock) {
                // Checked again under the lock, so two threads that both missed the fast path
                // compute the answer only once.
                if ((lockedCached = isPhenotypeAvailable).isPresent()) return lockedCached.get().booleanValue();

                boolean available = false;
                boolean fromGms;
                // When running inside the services package itself, the provider is taken as its
                // own and the resolve step is skipped.
                if ("com.google.android.gms".equals(ctx.getPackageName())) {
                    fromGms = true;
                } else {
                    ProviderInfo providerInfo = ctx.getPackageManager().resolveContentProvider("com.google.android.gms.phenotype", 0);
                    fromGms = providerInfo != null && "com.google.android.gms".equals(providerInfo.packageName);
                }

                if (fromGms) {
                    PackageManager packageManager = ctx.getPackageManager();
                    ApplicationInfo applicationInfo = null;
                    try {
                        // A missing package throws NameNotFoundException, which leaves
                        // applicationInfo null and the result false.
                        applicationInfo = packageManager.getApplicationInfo("com.google.android.gms", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                    }

                    // system app or updated system app
                    if (applicationInfo != null) {
                        if ((applicationInfo.flags & 129) != 0) available = true;
                    }
                }

                // Stored even when false, so a negative answer is cached as well.
                isPhenotypeAvailable = new PresentValue<>(available);
            }

            return isPhenotypeAvailable.get().booleanValue();
        }
    }
}
