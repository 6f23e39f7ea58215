/*
 * Callback for an offline buffered ping database obtained asynchronously. On success it runs the
 * stored `DatabaseAction` on the `SQLiteDatabase`; on failure it only logs a warning.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PingDatabaseCallback implements DatabaseCallback {
    public final DatabaseAction buffer;

    public PingDatabaseCallback(final DatabaseAction buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void onSuccess(Object sqLiteDatabase) {
        SQLiteDatabase database = (SQLiteDatabase) sqLiteDatabase;
        // Any exception from the action is caught and logged, so nothing propagates out of
        // `onSuccess`.
        try {
            this.buffer.apply(database);
        } catch (final Exception ex) {
            String s = String.valueOf(ex.getMessage());
            // `String.valueOf` turns a null message into "null", so only an empty message leaves
            // the bare prefix.
            CommonUtils.logWarning(s.length() != 0 ? "Error executing function on offline buffered ping database: ".concat(s)
                    : new String("Error executing function on offline buffered ping database: "));
        }
    }

    @Override
    public final void onFailure(final Throwable t) {
        String s = String.valueOf(t.getMessage());
        CommonUtils.logWarning(s.length() != 0 ? "Failed to get offline buffered ping database: ".concat(s)
                : new String("Failed to get offline buffered ping database: "));
    }
}
