/*
 * Background task that loads devices through a DeviceLoader, appends them to a caller-supplied
 * list and then releases a latch, so a waiting thread can read the list once every task has
 * counted down.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class DeviceDiscoveryTask implements Runnable {
    final List devices;
    final CountDownLatch latch;
    final DeviceLoader loader;
    final boolean includeHidden;
    final boolean includeReceivers;

    public DeviceDiscoveryTask(List devices, CountDownLatch latch, DeviceLoader loader, boolean includeHidden, boolean includeReceivers) {
        this.devices = devices;
        this.latch = latch;
        this.loader = loader;
        this.includeHidden = includeHidden;
        this.includeReceivers = includeReceivers;
    }

    @Override
    public final void run() {
        DeviceLoader loader = this.loader;
        boolean discoverable = this.includeHidden;

        // countDown runs only after addAll returns, so a thread released by the latch sees this
        // task's devices. If loadDevices throws, the latch is not counted down.
        this.devices.addAll(loader.loadDevices(discoverable, includeReceivers));
        this.latch.countDown();
    }
}
