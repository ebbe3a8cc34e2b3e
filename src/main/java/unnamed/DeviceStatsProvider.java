/*
 * Supplies a new DefaultDeviceStats on every get call.
 */
package unnamed;

public final class DeviceStatsProvider implements Provider2 {
    @Override
    public final Object get() {
        return new DefaultDeviceStats();
    }

}
