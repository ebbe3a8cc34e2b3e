/*
 * Holds one shared DeviceStatsProvider instance as a static constant.
 */
package unnamed;

public final class DeviceStatsHolder {
	public static final DeviceStatsProvider PROVIDER = new DeviceStatsProvider();
}
