/*
 * Forwards caption calls to a delegate once one is set. Each call is wrapped as a ValueConsumer
 * and either runs at once against the delegate or, while delegate is null, is queued in
 * pendingCallbacks in arrival order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.media3.common.Format;

final class DeferredCaptionListener implements CaptionListener {
    public volatile CaptionListener delegate;
    public final List pendingCallbacks;

    public DeferredCaptionListener() {
        this.delegate = null;
        this.pendingCallbacks = new ArrayList();
    }

    /**
     * A plain volatile read skips the lock once the delegate exists. Otherwise the check is
     * repeated under the lock before queuing, and a callback that finds a delegate runs outside
     * the lock.
     */
    public final void whenReady(ValueConsumer callback) {
        CaptionListener current = this.delegate;
        if (current == null) {
            synchronized (this) {
                current = this.delegate;
                if (current == null) {
                    this.pendingCallbacks.add(callback);
                    return;
                }
            }
        }

        callback.accept(current);
    }

    @Override
    public final void onCaption(TrackType type, Format format, long positionMs, String text) {
        this.whenReady(new CaptionDispatch(type, format, positionMs, text));
    }

    @Override
    public final void onEnd() {
        this.whenReady(new FinishNotifier());
    }
}
