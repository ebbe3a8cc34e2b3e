/*
 * Listener wrapper in which stream selection reaches the delegate at once on the calling thread,
 * while events and status updates are posted to mainHandler and reach the delegate later on that
 * handler's thread, in posting order.
 */
package unnamed;

import android.os.Handler;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public class HandlerDispatchingListener implements StreamEventListener {
    public final Handler mainHandler;
    public final StreamEventListener delegate;
    protected final Handler callbackHandler;

    public HandlerDispatchingListener(Handler mainHandler, StreamEventListener delegate, Handler callbackHandler) {
        this.mainHandler = mainHandler;
        this.delegate = delegate;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void onStreamSelected(FormatStreamModel streamModel, long bytesReceived, long totalLoadTimeMs, EmbeddedMetadata[] manifests) {
        delegate.onStreamSelected(streamModel, bytesReceived, totalLoadTimeMs, manifests);
    }

    @Override
    public final void onEvent(PlaybackError segment) {
        // The runnable keeps this listener and the error so the delegate call can happen after
        // this method has returned.
        DispatchSegmentRunnable runnable = new DispatchSegmentRunnable(this, segment);
        mainHandler.post(runnable);
    }

    @Override
    public final void onStatus(String statusName, String statusValue) {
        DispatchStatusRunnable runnable = new DispatchStatusRunnable(this, statusName, statusValue);
        mainHandler.post(runnable);
    }
}
