/*
 * Reports free space on the device's data partition in kilobytes under metric id 14, or -1 when
 * the global free-disk-space flag is off.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

public class DiskSpaceCollector extends CollectorBase {

    @Override
    public final int getMetricId() {
        return 14;
    }

    @Override
    public final long getFreeDiskSpaceKb() {
        if (!GlobalSettings.instance.flags.get(SettingKeys.FREE_DISK_SPACE_ENABLED).booleanValue()) {
            return -1;
        }
        // Integer division drops the remainder, so 5,000,000 available bytes give 4882.
        return new StatFs(Environment.getDataDirectory().getAbsolutePath()).getAvailableBytes() / 1024;
    }
}
