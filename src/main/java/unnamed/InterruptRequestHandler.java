package unnamed;

/**
 * What a queued InterruptRequest does when its PlaybackQueue acts on it: start() when the queue
 * hands the request its Interrupt, cancel() when the queue is cleared with the request current.
 * Inferred from PlaybackQueue.processNext and clear (the only callers) and from the one callback
 * the tree passes to requestInterrupt (PlaybackCompletionListener, via CisaShim), which acts only
 * in onFinished (go on with the deferred playback) and onAborted (drop the pending state): start
 * tells the callback onFinished, cancel tells it onAborted.
 */
public final class InterruptRequestHandler {
    private final AdFlowCallback callback;

    public InterruptRequestHandler(AdFlowCallback callback) {
        this.callback = callback;
    }

    public void start() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    public void cancel() {
        if (callback != null) {
            callback.onAborted();
        }
    }
}
