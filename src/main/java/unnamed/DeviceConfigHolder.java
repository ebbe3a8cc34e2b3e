/*
 * Holds one shared DeviceInfoProvider, created at class initialization.
 */
package unnamed;

public final class DeviceConfigHolder {
    public static final DeviceInfoProvider PROVIDER = new DeviceInfoProvider();
}
