/*
 * Runnable that hands one ResolveUrlResponseProto to a listener when run, so it can run on any
 * executor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class ResponseDeliveryTask implements Runnable {
    public final ServiceListener listener;
    public final ResolveUrlResponseProto response;

    public ResponseDeliveryTask(ServiceListener serviceListener, ResolveUrlResponseProto resolveUrlResponseProto) {
        this.listener = serviceListener;
        this.response = resolveUrlResponseProto;
    }

    @Override
    public final void run() {
        // The listener must be a UriResponseListener, else run throws ClassCastException.
        ServiceListener serviceListener = this.listener;
        ((UriResponseListener) serviceListener).deliverResponse(this.response);
    }
}
