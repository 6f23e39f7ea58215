/*
 * Names three compression settings, and their declaration order sets each constant's ordinal.
 */
package unnamed;

public enum CompressionMode {
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED;

    CompressionMode() {
    }
}
