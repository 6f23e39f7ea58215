/*
 * Room implementation of AppDatabase with two tables, SocketConnectionData (host key, port, JSON
 * info) and CachedRemoteDevice (host key, friendly name, device version). createOpenHelper wraps a
 * schema-version-3 delegate that creates, drops and validates those tables and records the
 * identity hash that RoomOpenHelper checks on open. The invalidation tracker observes the same two
 * tables, clearAllTables empties them, and myDao lazily creates a single RemoteDeviceDao. Table
 * names and columns must stay identical across the create, validate, tracker and clear code.
 */
package co.solvaza.samsungremote.database;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import unnamed.RemoteDeviceDao;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile lets the unlocked fast-path read in myDao see a fully constructed instance.
     */
    public volatile MyDao daoInstance;

    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings after the delegate are the identity hash and the legacy hash, which
        // RoomOpenHelper compares with the hash stored in the database. The identity hash must
        // match the one inserted in createAllTables.
        RoomOpenHelper helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Creates the tables and stores the schema identity hash.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // host is the primary key, so each table holds at most one row per host.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SocketConnectionData` (`host` TEXT NOT NULL, `port` INTEGER NOT NULL, `jsonInfo` TEXT NOT NULL, PRIMARY KEY(`host`))");
                SupportSQLiteDatabase sqlDb = db;
                sqlDb.execSQL("CREATE TABLE IF NOT EXISTS `CachedRemoteDevice` (`host` TEXT NOT NULL, `friendlyName` TEXT NOT NULL, `deviceVersion` TEXT NOT NULL, PRIMARY KEY(`host`))");
                // room_master_table keeps a single row (id 42) holding the identity hash; INSERT
                // OR REPLACE makes sure that row is overwritten rather than duplicated.
                sqlDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sqlDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b01fce63ffe1966832171e7dac11afbd')");
            }

            // Drops the tables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `SocketConnectionData`");
                db.execSQL("DROP TABLE IF EXISTS `CachedRemoteDevice`");
                AppDatabase_Impl database = AppDatabase_Impl.this;
                // The callback loops in this method and in onCreate only require that each
                // registered callback is non-null.
                List<RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            // Keeps the opened database and notifies the callbacks.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                AppDatabase_Impl.this.mDatabase = db;
                // The database reference is stored and the invalidation tracker is set up before
                // any callback's onOpen sees the database.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Room removes its FTS sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected table layouts with the ones in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null, primary key position (1 for host, 0
                // for the other columns), default value and created-from. Any difference from the
                // table read from disk yields an invalid result that includes both layouts, and
                // this makes RoomOpenHelper fail the open.
                HashMap columns = new HashMap(3);
                columns.put("host", new TableInfo.Column("host", "TEXT", true, 1, (String) null, 1));
                columns.put("port", new TableInfo.Column("port", "INTEGER", true, 0, (String) null, 1));
                columns.put("jsonInfo", new TableInfo.Column("jsonInfo", "TEXT", true, 0, (String) null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                TableInfo expected = new TableInfo("SocketConnectionData", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "SocketConnectionData");
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "SocketConnectionData(co.solvaza.samsungremote.database.SocketConnectionData).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                // CachedRemoteDevice is only checked once SocketConnectionData has matched, so the
                // error message names the first table that differs.
                HashMap columns2 = new HashMap(3);
                columns2.put("host", new TableInfo.Column("host", "TEXT", true, 1, (String) null, 1));
                columns2.put("friendlyName", new TableInfo.Column("friendlyName", "TEXT", true, 0, (String) null, 1));
                columns2.put("deviceVersion", new TableInfo.Column("deviceVersion", "TEXT", true, 0, (String) null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                HashSet indices2 = new HashSet(0);
                TableInfo expected2 = new TableInfo("CachedRemoteDevice", columns2, foreignKeys2, indices2);
                TableInfo existing2 = TableInfo.read(db, "CachedRemoteDevice");
                if (!expected2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, "CachedRemoteDevice(co.solvaza.samsungremote.database.CachedRemoteDevice).\n Expected:\n" + expected2 + "\n Found:\n" + existing2);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b01fce63ffe1966832171e7dac11afbd", "5124bba1983d226b6824c6195edddf7e");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // Only the framework open helper factory is supported.
        FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) configuration.sqliteOpenHelperFactory;
        // Builds the open helper for the configured database name, using the delegate above as its
        // callback.
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(helper).build());
    }

    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        // The two empty maps mean there are no shadow tables and no views; the tracker observes
        // only the two table names given after them.
        return new InvalidationTracker(this, map, new HashMap(0), "SocketConnectionData", "CachedRemoteDevice");
    }

    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs run in one transaction, so the two tables are cleared together or not
            // at all.
            super.beginTransaction();
            SupportSQLiteDatabase sqlDb = writableDatabase;
            sqlDb.execSQL("DELETE FROM `SocketConnectionData`");
            sqlDb.execSQL("DELETE FROM `CachedRemoteDevice`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            SupportSQLiteDatabase sqlDb2 = writableDatabase;
            // After the transaction ends, a full WAL checkpoint writes the log into the main file.
            // VACUUM then reclaims space, but it is skipped while an outer transaction is still
            // open, because SQLite does not allow VACUUM inside a transaction.
            sqlDb2.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
            if (!sqlDb2.inTransaction()) {
                sqlDb2.execSQL("VACUUM");
            }
        }
    }

    public MyDao myDao() {
        MyDao myDao;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two threads from both creating one.
        if (this.daoInstance != null) {
            return this.daoInstance;
        }
        synchronized (this) {
            if (this.daoInstance == null) {
                this.daoInstance = new RemoteDeviceDao(this);
            }
            myDao = this.daoInstance;
        }
        return myDao;
    }
}
