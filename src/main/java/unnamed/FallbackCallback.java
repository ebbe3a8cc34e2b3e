package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/**
 * Passes inner-stream callbacks to the caller's callback, with this adaptive stream as the source,
 * and only for the stream that won.
 */
class FallbackCallback extends BidirectionalStream.Callback {

    public FallbackCallback(AdaptiveBidirectionalStream stream) {
        this.stream = stream;
    }

    final AdaptiveBidirectionalStream stream;

    @Override
    public final void onCanceled(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo) {
        // The terminal state is recorded before deciding whether to report, so reportState below
        // includes this event.
        if (bidirectionalStream == stream.primaryStream) {
            stream.state.primaryState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_CANCELLED);
        } else if (bidirectionalStream == stream.fallbackStream) {
            stream.state.fallbackState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_CANCELLED);
        } else {
            // Callbacks must only ever come from the two inner streams this stream owns.
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }

        // The winner's terminal event is always reported. The short-circuit leaves fallbackClaimed
        // untouched for the winner. A non-winner's first terminal event only sets fallbackClaimed
        // and is dropped. A second one is reported, so with no winner the caller hears about the
        // later stream.
        if (stream.activeStream.get() == bidirectionalStream ||
            stream.fallbackClaimed.getAndSet(true)) {
            ((CallbackHolder) stream.callback).delegate.onCanceled(stream, urlResponseInfo);
            stream.reporter.reportState(stream.state);
            // The adaptive stream's terminal state has been surfaced to the caller, so make sure it
            // is no longer considered an extant stream.
            if (!stream.config.activeStreams.remove(stream)) {
                // Removal must succeed, so each adaptive stream may surface at most one terminal
                // callback.
                throw new AssertionError("Stream is not registered as active.");
            }
        } else {
            // Do nothing. The other stream will handle these events.
        }
    }

    @Override
    public final void onFailed(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo, CronetException e) {
        if (bidirectionalStream == stream.primaryStream) {
            stream.state.primaryState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_FAILED);
        } else if (bidirectionalStream == stream.fallbackStream) {
            stream.state.fallbackState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_FAILED);
        } else {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        // Same reporting rule as onCanceled: the winner, or the second terminal event when no
        // stream won.
        if (stream.activeStream.get() == bidirectionalStream ||
            stream.fallbackClaimed.getAndSet(true)) {
            ((CallbackHolder) stream.callback).delegate.onFailed(stream, urlResponseInfo, e);
            stream.reporter.reportState(stream.state);
            // The adaptive stream's terminal state has been surfaced to the caller, so make sure it
            // is no longer considered an extant stream.
            if (!stream.config.activeStreams.remove(stream)) {
                throw new AssertionError("Stream is not registered as active.");
            }
        } else {
            // Do nothing. The other stream will handle these events.
        }
    }

    @Override
    public final void onReadCompleted(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer, boolean z) {
        if (bidirectionalStream != stream.primaryStream && bidirectionalStream != stream.fallbackStream) {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        // Before any stream is ready, activeStream is null, so events from both streams are
        // dropped.
        if (stream.activeStream.get() == bidirectionalStream) {
            ((CallbackHolder) stream.callback).delegate.onReadCompleted(stream, urlResponseInfo, byteBuffer, z);
        }
        // Else, another stream has won, and we do not report to the user callback.
    }

    @Override
    public void onResponseHeadersReceived(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo) {
        if (bidirectionalStream != stream.primaryStream && bidirectionalStream != stream.fallbackStream) {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        if (stream.activeStream.get() == bidirectionalStream) {
            ((CallbackHolder) stream.callback).delegate.onResponseHeadersReceived(stream, urlResponseInfo);
        }
        // Else, another stream has won, and we do not report to the user callback.
    }

    @Override
    public final void onResponseTrailersReceived(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo, UrlResponseInfo.HeaderBlock headerBlock) {
        if (bidirectionalStream != stream.primaryStream && bidirectionalStream != stream.fallbackStream) {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        if (stream.activeStream.get() == bidirectionalStream) {
            ((CallbackHolder) stream.callback).delegate.onResponseTrailersReceived(stream, urlResponseInfo, headerBlock);
        }
        // Else, another stream has won, and we do not report to the user callback.
    }

    @Override
    public void onStreamReady(BidirectionalStream bidirectionalStream) {
        if (bidirectionalStream != stream.primaryStream && bidirectionalStream != stream.fallbackStream) {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        // We wish to atomically set the winner only if nobody else has yet done so.
        while (!stream.activeStream.compareAndSet(null, bidirectionalStream)) {
            // compareAndSet fails only when activeStream is already set, so a loser returns here
            // on the first pass.
            if (stream.activeStream.get() != null) {
                // Someone else won first. Do nothing.
                return;
            }
        }
        // Winner bookkeeping, including cancelling the other stream or the pending failover,
        // happens before the caller can read or write.
        stream.onWinnerSelected(bidirectionalStream);

        ((CallbackHolder) stream.callback).delegate.onStreamReady(stream);
    }

    @Override
    public final void onSucceeded(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo) {
        if (bidirectionalStream == stream.primaryStream) {
            stream.state.primaryState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_SUCCEEDED);
        } else if (bidirectionalStream == stream.fallbackStream) {
            stream.state.fallbackState.set(AdaptiveRequestState.CRONET_ADAPTIVE_TRAFFIC_REQUEST_STATE_SUCCEEDED);
        } else {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        // Only the winner's success is surfaced. fallbackClaimed is not consulted, so a success
        // from the other stream is only recorded in state.
        if (stream.activeStream.get() == bidirectionalStream) {
            ((CallbackHolder) stream.callback).delegate.onSucceeded(stream, urlResponseInfo);
            stream.reporter.reportState(stream.state);
            // The adaptive stream's terminal state has been surfaced to the caller, so make sure it
            // is no longer considered an extant stream.
            if (!stream.config.activeStreams.remove(stream)) {
                throw new AssertionError("Stream is not registered as active.");
            }

        } else {
            // Do nothing. The winner will handle these events.
        }
    }

    @Override
    public void onWriteCompleted(BidirectionalStream bidirectionalStream, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer, boolean z) {
        if (bidirectionalStream != stream.primaryStream && bidirectionalStream != stream.fallbackStream) {
            throw new AssertionError("Callback stream neither primary nor fallback.");
        }
        if (stream.activeStream.get() == bidirectionalStream) {
            ((CallbackHolder) stream.callback).delegate.onWriteCompleted(stream, urlResponseInfo, byteBuffer, z);
        }
        // Else, another stream has won, and we do not report to the user callback.
    }
}
