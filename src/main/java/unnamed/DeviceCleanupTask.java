/*
 * Runnable that calls onScanStopped on each listener the finder currently holds, streaming the
 * collection through a DeviceStopConsumer.
 */
package unnamed;

import j$.util.Collection$_EL;

public final class DeviceCleanupTask implements Runnable {
    public final DialDeviceFinder scanner;

    public DeviceCleanupTask(DialDeviceFinder dialDeviceFinder) {
        this.scanner = dialDeviceFinder;
    }

    @Override
    public final void run() {
        baso logTag = bate.a;
        Collection$_EL.stream(this.scanner.listeners).forEach(new DeviceStopConsumer());
    }
}
