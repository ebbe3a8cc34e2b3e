package unnamed;

/**
 * Returns a new, stateless DefaultDeviceStats on every call.
 */
public final class DeviceStatsProvider implements bugp {
    @Override
    public final Object get() {
        return new DefaultDeviceStats();
    }

}
