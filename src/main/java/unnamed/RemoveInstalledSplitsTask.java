/*
 * Runnable that deletes the stored file of each named split from the owner's storage.
 */
package unnamed;

import android.util.Log;

import java.util.Set;

public final class RemoveInstalledSplitsTask implements Runnable {
   public final SplitStorageManager owner;
   public final Set splitNames;

   @Override
   public final void run() {
      // One try covers the whole loop, so the first failure is logged and any remaining splits are
      // left in place.
      try {
         for (String splitName : (Set<String>) this.splitNames) {
            SplitFileUtils.delete(this.owner.storage.getSplitFile(splitName));
         }
      } catch (Exception e) {
         Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
      }
   }

   public RemoveInstalledSplitsTask(SplitStorageManager owner, Set splitNames) {
      this.owner = owner;
      this.splitNames = splitNames;
   }
}
