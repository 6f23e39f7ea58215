/*
 * Declares five callbacks a client reports through: messages, failures, status changes, data
 * updates and connection, each with flags, codes or text.
 */
package unnamed;

public interface ClientCallbacks {
   void onMessageReceived(boolean flag, int code, String message);

   void onFailure(dq0 error);

   void onStatusChanged(boolean flag, int code);

   void onDataUpdated(gs0 workManagerUtil, wt2 tracker, sn2 dialogItem, sj3 listener, String firstValue, String secondValue, int count);

   void onConnected(boolean flag, int code, String message, String extra);
}
