/*
 * Pairs a ZipEntry with a name string; both are fixed at construction and exposed as final fields.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryWithName {
    public final ZipEntry entry;

    public ZipEntryWithName(ZipEntry entry, String name) {
        this.entry = entry;
        this.name = name;
    }

    public final String name;
}
