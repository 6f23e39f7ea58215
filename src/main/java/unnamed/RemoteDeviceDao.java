/*
 * Room data-access implementation that stores socket connection records and cached remote devices
 * in SQLite. The constructor builds two insert adapters and one shared delete statement over the
 * same database. Each write method runs its statement inside a transaction on that database. Each
 * read method acquires a pooled query, maps cursor rows to entity objects, then closes the cursor
 * and releases the query. Both inserts use INSERT OR REPLACE, so a row that conflicts with an
 * existing unique key replaces the old row instead of failing.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.solvaza.samsungremote.database.CachedRemoteDevice;
import co.solvaza.samsungremote.database.MyDao;
import co.solvaza.samsungremote.database.SocketConnectionData;

import java.util.ArrayList;
import java.util.List;

public final class RemoteDeviceDao implements MyDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<SocketConnectionData> __insertionAdapterOfSocketConnectionData;
   public final EntityInsertionAdapter<CachedRemoteDevice> __insertionAdapterOfCachedRemoteDevice;
   public final SharedSQLiteStatement __preparedStmtOfDeleteCachedRemoteDevice;

   public RemoteDeviceDao(RoomDatabase db) {
      super();
      this.__db = db;
      // The column order in the query fixes the bind indexes: 1 is host, 2 is port and 3 is
      // jsonInfo.
      this.__insertionAdapterOfSocketConnectionData = new EntityInsertionAdapter<SocketConnectionData>(db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `SocketConnectionData` (`host`,`port`,`jsonInfo`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, SocketConnectionData data) {
            // A null string goes through bindNull so the column receives SQL NULL rather than a
            // string value.
            if (data.getHost() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, data.getHost());
            }

            // The port gets no null check and is always bound as a long.
            stmt.bindLong(2, data.getPort());
            if (data.getJsonInfo() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, data.getJsonInfo());
            }

         }
      };
      // Follows the same binding pattern, with 1 as host, 2 as friendlyName and 3 as
      // deviceVersion; each of the three may be bound as NULL.
      this.__insertionAdapterOfCachedRemoteDevice = new EntityInsertionAdapter<CachedRemoteDevice>(db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `CachedRemoteDevice` (`host`,`friendlyName`,`deviceVersion`) VALUES (?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, CachedRemoteDevice device) {
            if (device.getHost() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, device.getHost());
            }

            if (device.getFriendlyName() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, device.getFriendlyName());
            }

            if (device.getDeviceVersion() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, device.getDeviceVersion());
            }

         }
      };
      // One compiled delete statement is reused across calls; deleteCachedRemoteDevice borrows it
      // with acquire and gives it back with release.
      this.__preparedStmtOfDeleteCachedRemoteDevice = new SharedSQLiteStatement(db) {
         @Override
         public String createQuery() {
            return "delete from CachedRemoteDevice where host = ?";
         }
      };
   }

   @Override
   public void insertConnectionData(SocketConnectionData data) {
      // Room rejects this blocking call while the thread is inside a suspending transaction. The
      // insert is committed only if setTransactionSuccessful is reached, so an exception from
      // insert ends the transaction without committing it.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfSocketConnectionData.insert(data);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void insertCachedRemoteDevice(CachedRemoteDevice device) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfCachedRemoteDevice.insert(device);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void deleteCachedRemoteDevice(String host) {
      this.__db.assertNotSuspendingTransaction();
      // The host is bound before the transaction begins; a null host binds NULL, and in SQL host =
      // NULL matches no row, so nothing is deleted.
      SupportSQLiteStatement stmt = this.__preparedStmtOfDeleteCachedRemoteDevice.acquire();
      if (host == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, host);
      }

      this.__db.beginTransaction();
      try {
         stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } catch (Throwable e) {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteCachedRemoteDevice.release(stmt);
         throw e;
      }

      // On success, the statement is given back through release(), which clears the lock only
      // when stmt is the shared instance.
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteCachedRemoteDevice.release(stmt);

   }

   @Override
   public SocketConnectionData getConnectionData(String host) {
      // Pooled query with one bind argument; it must be released in the finally block after the
      // cursor is closed.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `SocketConnectionData`.`host` AS `host`, `SocketConnectionData`.`port` AS `port`, `SocketConnectionData`.`jsonInfo` AS `jsonInfo` from SocketConnectionData where host = ?", 1);
      if (host == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, host);
      }

      this.__db.assertNotSuspendingTransaction();
      SocketConnectionData data = null;
      // No cursor copy and no cancellation signal are requested.
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      try {
         int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
         int portIndex = CursorUtil.getColumnIndexOrThrow(cursor, "port");
         int jsonInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jsonInfo");
         // Only the first matching row is read; when no row matches, the method returns null.
         if (cursor.moveToFirst()) {
            data = new SocketConnectionData(cursor.getString(hostIndex), cursor.getInt(portIndex), cursor.getString(jsonInfoIndex));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return data;
   }

   @Override
   public List<CachedRemoteDevice> getCachedRemoteDeviceList() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select `CachedRemoteDevice`.`host` AS `host`, `CachedRemoteDevice`.`friendlyName` AS `friendlyName`, `CachedRemoteDevice`.`deviceVersion` AS `deviceVersion` from CachedRemoteDevice", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, null);

      try {
         int hostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "host");
         int friendlyNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "friendlyName");
         int deviceVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceVersion");
         // The list is sized from the row count, and an empty table yields an empty list rather
         // than null.
         ArrayList<CachedRemoteDevice> devices = new ArrayList<>(cursor.getCount());

         while(cursor.moveToNext()) {
            devices.add(new CachedRemoteDevice(cursor.getString(hostIndex), cursor.getString(friendlyNameIndex), cursor.getString(deviceVersionIndex)));
         }

         return devices;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
