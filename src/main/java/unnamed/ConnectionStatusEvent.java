/*
 * Analytics event for one device connection attempt. The constructor turns the inputs into the
 * "connection_status" string parameter map for the superclass and also keeps the raw values in
 * fields. equals, hashCode and toString use those fields, so events built from equal inputs
 * compare equal.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Analytics event with the result of a device connection attempt.
 */
public final class ConnectionStatusEvent extends AnalyticsEvent {

  public final boolean success;

  public final String deviceName;

  public final String deviceVersion;

  public final Integer successPort;

  public final String portStatus;

  public ConnectionStatusEvent(boolean success, String deviceName, String deviceVersion, Integer successPort, String portStatus) {
    // The map is built before the null checks below, since the superclass call must come first.
    // success becomes "success" or "fail", and successPort becomes its decimal text, so 8080 gives
    // "8080" and null gives "0".
    super("connection_status", MapsKt.mapOf(new Pair<>("status", success ? "success" : "fail")
            , new Pair<>("device_name", deviceName)
            , new Pair<>("device_version", deviceVersion)
            , new Pair<>("success_port", String.valueOf(successPort != null ? successPort.intValue() : 0))
            , new Pair<>("port_status", portStatus)));
    // These throw if any of the three strings is null; successPort is the only field allowed to be
    // null.
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    Intrinsics.checkNotNullParameter(deviceVersion, "deviceVersion");
    Intrinsics.checkNotNullParameter(portStatus, "portStatus");
    this.success = success;
    this.deviceName = deviceName;
    this.deviceVersion = deviceVersion;
    this.successPort = successPort;
    this.portStatus = portStatus;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ConnectionStatusEvent) {
        ConnectionStatusEvent event = (ConnectionStatusEvent) other;
        if (this.success == event.success && Intrinsics.areEqual(this.deviceName, event.deviceName) && Intrinsics.areEqual(this.deviceVersion, event.deviceVersion) && Intrinsics.areEqual(this.successPort, event.successPort) && Intrinsics.areEqual(this.portStatus, event.portStatus)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    int successBit = this.success ? 1 : 0;
    // (successBit != 0 ? 1 : successBit) is just successBit, 0 or 1. Each later field's hash, or 0
    // for null, is added and the sum multiplied by 31.
    int result = (successBit != 0 ? 1 : successBit) * 31;
    String text = this.deviceName;
    int lastHash = 0;
    int part = text != null ? text.hashCode() : 0;
    result = (result + part) * 31;
    text = this.deviceVersion;
    part = text != null ? text.hashCode() : 0;
    result = (result + part) * 31;
    Integer port = this.successPort;
    part = port != null ? port.hashCode() : 0;
    result = (result + part) * 31;
    String status = this.portStatus;
    if (status != null) {
      lastHash = status.hashCode();
    }

    return result + lastHash;
  }

  @Override
  public String toString() {
    // The printed label is "ConnectionStatusTracking", and status shows as true or false rather
    // than the mapped text.
    StringBuilder builder = AppUtils2.newStringBuilder("ConnectionStatusTracking(status=").append(this.success).append(", deviceName=").append(this.deviceName).append(", deviceVersion=").append(this.deviceVersion).append(", successPort=").append(this.successPort).append(", portStatus=");
    return AppUtils2.appendTwoAndGet(builder, this.portStatus, ")");
  }
}
