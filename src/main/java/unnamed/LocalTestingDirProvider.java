/*
 * Resolves the app's local_testing_dir meta-data entry to a File under the external files
 * directory. It returns null when the meta-data bundle or the entry is missing, or when the
 * package lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;

public final class LocalTestingDirProvider implements Supplier2 {
    public final Supplier2<Context> contextProvider;

    public LocalTestingDirProvider(Supplier2<Context> supplier2) {
        this.contextProvider = supplier2;
    }

    @Override
    public final Object get() {
        // contextProvider must be a ProviderHolder, otherwise this cast throws ClassCastException.
        Context context = ((ProviderHolder) this.contextProvider).get();
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (data == null) {
                return null;
            }
            String metaData = data.getString("local_testing_dir");
            if (metaData != null) {
                // Example: an entry of tests gives File(externalFilesDir, "tests").
                return new File(context.getExternalFilesDir(null), metaData);
            }
        } catch (PackageManager.NameNotFoundException ignored) {}
        return null;
    }
}
