/*
 * Carries a resolution result for one uri back into its PendingUriRequest. A result for a uri the
 * holder no longer tracks is dropped. Otherwise a waiting listener receives it and the holder is
 * reset, or, with no listener yet, it is stored in response or error.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class UriResponseListener implements ServiceListener {
    final Uri uri;
    final PendingUriRequest holder;

    public UriResponseListener(PendingUriRequest holder, Uri uri) {
        this.uri = uri;
        this.holder = holder;
    }

    @Override
    public final void onResponseParsingStarted() {
    }

    public final void deliverResponse(ResolveUrlResponseProto response) {
        PendingUriRequest pendingUriRequest = this.holder;
        Uri uri = pendingUriRequest.uri;
        if (uri != null && this.uri.equals(uri)) {
            ServiceListener serviceListener = pendingUriRequest.listener;
            if (serviceListener != null) {
                ((UriResolutionListener) serviceListener).handleUriResponse(response);
                // Clearing listener before reset keeps reset from also sending it a cancellation
                // error.
                pendingUriRequest.listener = null;
                pendingUriRequest.reset();
                return;
            }
            pendingUriRequest.response = response;
        }
    }

    @Override
    public final void onErrorResponse(TrafficException volleyError) {
        PendingUriRequest pendingUriRequest = this.holder;
        Uri uri = pendingUriRequest.uri;
        if (uri != null && this.uri.equals(uri)) {
            ServiceListener serviceListener = pendingUriRequest.listener;
            if (serviceListener != null) {
                serviceListener.onErrorResponse(volleyError);
                pendingUriRequest.listener = null;
                pendingUriRequest.reset();
                return;
            }
            pendingUriRequest.error = volleyError;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        deliverResponse((ResolveUrlResponseProto) obj);
    }
}
