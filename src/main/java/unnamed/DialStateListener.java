/*
 * Completes a pending DIAL launch when a discovered device matches the session's target screen. On
 * a match it cancels the scan timeout, stores a rebuilt device, records launch latency, reports
 * status 16 and posts a notifier. Scan stop is ignored.
 */
package unnamed;

public final class DialStateListener implements DeviceListener {
    public final DialSession session;
    public final DialScreen state;

    public DialStateListener(DialSession session, DialScreen state) {
        this.session = session;
        this.state = state;
    }

    @Override
    public final void onDeviceFound(DialScreen dialDevice) {
        DialScreen state = this.state;
        ScreenIdentity screenRef = dialDevice.getScreenRef();
        ScreenIdentity screenRef2 = state.getScreenRef();
        // The instanceof test also rejects a null target ref, and getAndSet lets only the first
        // matching discovery run the rest.
        if ((screenRef2 instanceof ScreenIdentity) && screenRef.value.equals(screenRef2.value) && !this.session.launched.getAndSet(true)) {
            baso logTag = bate.a;
            dialDevice.getName();
            ScanTimeout scanTimeout = this.session.scanTimeout;
            if (scanTimeout != null) {
                // Clearing active and removing the runnable under the timeout's own lock keeps the
                // two changes together.
                synchronized (scanTimeout) {
                    scanTimeout.active = false;
                    scanTimeout.handler.removeCallbacks(scanTimeout.timeoutRunnable);
                }
                this.session.scanTimeout = null;
            }
            DialScreen dialDevice2 = this.state;
            // The device is rebuilt from the found device but carries the stored target's flags,
            // with bit 2 of presentFlags set.
            DeviceBuilder builder = dialDevice.getBuilder();
            ((DeviceBuilderImpl) builder).flags = dialDevice2.getFlags();
            ((DeviceBuilderImpl) builder).presentFlags |= 2;
            this.session.dialDevice = builder.build();
            LatencyTracker latencyTracker = this.session.latencyTracker;
            LatencyAction latencyAction = LatencyAction.LATENCY_ACTION_MDX_LAUNCH;
            latencyTracker.record(latencyAction, "d_lws");
            this.session.statusListener.onIntChanged(16);
            if (this.session.handler != null) {
                this.session.handler.post(new SessionNotifier(this.session));
            }
        }
    }

    @Override
    public final void onScanStopped() {
    }
}
