/*
 * Immutable route description holding a device id, a friendly name and a DeviceKind.
 */
package unnamed;

public final class RouteDescriptor {
    public final String deviceId;
    public final String friendlyName;
    public final DeviceKind kind;

    public RouteDescriptor(String idPrefix, String sessionId, String deviceName, DeviceKind kind) {
        // Both ids must be non-null or the constructor throws NullPointerException. Only sessionId
        // is kept, as deviceId; idPrefix is checked but not stored.
        idPrefix.getClass();
        sessionId.getClass();
        this.deviceId = sessionId;
        this.friendlyName = deviceName;
        this.kind = kind;
    }
}
