/*
 * Zip-entry scanner that passes its stored archive info and the given entry set to a ZipScanner,
 * along with a fresh ZipScanCallback bound to this task. The zipFile argument is not read; the
 * seen-entry set and cancel flag are fields the callback can reach through this task.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class ZipScanTask implements ZipEntryScanner {
    public final ZipScanner scanner;
    public final ArchiveInfo archiveInfo;
    public final Set seenEntries;
    public final AtomicBoolean cancelled;

    @Override
    public final void scan(ZipFile zipFile, Set<ZipEntryWithName> set) throws IOException {
        scanner.scanArchive(archiveInfo, set, new ZipScanCallback(this));
    }

    public ZipScanTask(ZipScanner zipScanner, ArchiveInfo info, Set set, AtomicBoolean atomicBoolean) {
        this.scanner = zipScanner;
        this.archiveInfo = info;
        this.seenEntries = set;
        this.cancelled = atomicBoolean;
    }
}
