/*
 * Consumer that casts each element to DeviceListener and calls its onScanStopped.
 * DeviceCleanupTask applies it to every listener of the finder.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DeviceStopConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((DeviceListener) obj).onScanStopped();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
