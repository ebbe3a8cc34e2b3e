/*
 * Consumer adapter that casts each accepted object to DialScreen and reports it to one listener's
 * onDeviceFound. A non-DialScreen element throws ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class DeviceListenerForwarder implements Consumer {
    public final DeviceListener listener;

    public DeviceListenerForwarder(DeviceListener deviceListener) {
        this.listener = deviceListener;
    }

    @Override
    public final void accept(Object obj) {
        this.listener.onDeviceFound((DialScreen) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
