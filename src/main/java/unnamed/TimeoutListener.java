/*
 * Base for listeners that test each discovered screen with matches and give up through onExpired
 * once TIMEOUT_MS has passed since construction.
 */
package unnamed;

abstract class TimeoutListener implements DeviceListener {
    private volatile boolean active = true;
    private final TimeSource clock;
    private final long startMs;

    public TimeoutListener(TimeSource clock) {
        this.clock = clock;
        this.startMs = clock.now().toEpochMilli();
    }

    @Override
    public final void onDeviceFound(DialScreen device) {
        if (matches(device)) {
            active = false;
        }
        if (active) {
            // Expiry is checked only when a screen arrives. Example: built at 1000 ms, a screen at
            // 181000 ms gives 180000 and expires it.
            long elapsed = clock.now().toEpochMilli() - startMs;
            if (elapsed >= DiscoveryTokenChecks.TIMEOUT_MS) {
                active = false;
                onExpired();
            }
        }
    }

    @Override
    public final void onScanStopped() {

    }

    protected abstract void onExpired();

    protected abstract boolean matches(DialScreen device);
}
