/*
 * Wraps a ChunkStreamCallback and logs stream events under the CHUNKO tag before passing them on.
 * An error is logged once, then settles the delegate's shared completed flag directly. It is
 * logged as ERR_EMPTY_RESPONSE when its cause chain holds a Cronet NetworkException with internal
 * code -324, and with the full exception otherwise. Chunks are forwarded unless their render
 * options mark them retained, and null chunks are forwarded after a warning.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.Objects;

import org.chromium.net.NetworkException;

public final class LoggingStreamCallback implements ResponseListener {
    final ResponseListener delegate;

    public LoggingStreamCallback(ResponseListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStart() {
        delegate.onStart();
    }

    @Override
    public final void onSuccess(ErrorResult errorResult) {
        ThrowableErrorResult error = (ThrowableErrorResult) errorResult;
        Throwable hotSpotThrowable = error.error;

        // Walks the cause chain looking for an empty-response network error
        Throwable t1 = hotSpotThrowable;
        // The loop stops at the first matching cause, or logs the whole exception once getCause
        // reaches the end of the chain.
        while (true) {
            if (t1 == null) {
                Objects.toString(hotSpotThrowable);
                // Reached only when no cause matched; the error must be non-null here, or toString
                // throws.
                Log.e("CHUNKO", "onError: Got exception " + hotSpotThrowable.toString(), hotSpotThrowable);
                break;
            }
            if ((t1 instanceof NetworkException) && (((NetworkException) t1).getCronetInternalErrorCode() == -324)) {
                Log.e("CHUNKO", "onError: ERR_EMPTY_RESPONSE", null);
                break;
            }

            t1 = t1.getCause();
        }

        // The delegate is completed directly rather than through its onSuccess, so it must be a
        // ChunkStreamCallback; the shared flag still keeps only the first outcome.
        ChunkStreamCallback callback = (ChunkStreamCallback) this.delegate;
        if (callback.completed.compareAndSet(false, true)) {
            callback.request.setException(hotSpotThrowable);
        }
    }

    @Override
    public final void onFailure(TrafficResponse chunkResult) {
        MessageLite chunk = ((MessageChunkResult) chunkResult).message;
        // A null chunk is still forwarded, so the delegate can fail the request with its own "null
        // chunk" error.
        if (chunk == null) {
            Log.w("CHUNKO", "onNext with null response", null);
            this.delegate.onFailure(chunkResult);
        }
        else {
            // Building a debug size message
            String concat = "response ".concat(String.valueOf(chunk.getSerializedSize() / 1024)).concat("KB");

            ChunkMessage chunkMessage = (ChunkMessage) chunk;
            FutureMetadata fut = chunkMessage.fut;
            // A missing fut or info field falls back to that message type's default instance.
            if (fut == null) {
                fut = FutureMetadata.DEFAULT_INSTANCE;
            }

            if (fut != null) {
                new StringBuilder().append(concat).append(", FUT ").append(fut.getSerializedSize() / 1024).append("KB");
                if (fut.hasExtension(FutureChunk.FUTURE_EXTENSION)) {
                    Object value1 = fut.getExtension(FutureChunk.FUTURE_EXTENSION);
                    value1.getClass();
                    ((FutureChunk) value1).getSerializedSize();
                }
            }

            RenderOptions renderOptions = chunkMessage.info;
            if (renderOptions == null) {
                renderOptions = RenderOptions.DEFAULT_INSTANCE;
            }

            boolean retained = renderOptions.retained;

            // A retained chunk is not forwarded and so does not complete the request; a later
            // event on the stream decides it instead.
            if (!retained)
                this.delegate.onFailure(chunkResult);
        }
    }
}
