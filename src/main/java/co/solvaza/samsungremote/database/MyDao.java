/*
 * Data access operations on stored connection data and cached remote devices; AppDatabase_Impl
 * returns a RemoteDeviceDao for this interface, and @Keep stops the shrinker from removing or
 * renaming it.
 */
package co.solvaza.samsungremote.database;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface MyDao {
    void deleteCachedRemoteDevice(String str);

    List<CachedRemoteDevice> getCachedRemoteDeviceList();

    SocketConnectionData getConnectionData(String str);

    void insertCachedRemoteDevice(CachedRemoteDevice cachedRemoteDevice);

    void insertConnectionData(SocketConnectionData socketConnectionData);
}
