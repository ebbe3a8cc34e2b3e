/*
 * Result callback that takes a list of DialScreen objects and passes each one, in stream order, to
 * one listener's onDeviceFound through a DeviceListenerForwarder.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.List;

public final class DeviceListConsumer implements ResultCallback {
    public final DeviceListener listener;

    public DeviceListConsumer(DeviceListener deviceListener) {
        this.listener = deviceListener;
    }

    @Override
    public final void onResult(Object obj) {
        List list = (List) obj;
        int i = StartupConstants.VALUE;
        Collection$_EL.stream(list).forEach(new DeviceListenerForwarder(this.listener));
    }
}
