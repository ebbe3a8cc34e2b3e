/*
 * Wraps an integer kind code for a route, with three shared instances for codes 1, 3 and 4.
 */
package unnamed;

public final class DeviceKind {
    public static final DeviceKind ROUTE_CONNECTED = new DeviceKind(1);
    public static final DeviceKind ROUTE_REMOTE = new DeviceKind(3);
    public static final DeviceKind ROUTE_GROUP = new DeviceKind(4);
    public final int code;

    public DeviceKind(int type) {
        this.code = type;
    }
}
