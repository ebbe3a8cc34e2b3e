/*
 * Adapts JSFutureHandler results to an ElementCallback through a public callback field, which
 * CallbackReleaser sets to null on dispose.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.JSFutureHandler;
import com.google.net.util.proto2api.Status$StatusProto;

import io.grpc.Status;

/**
 * Passes JS future results to an emitter. Once the emitter is cleared, both callbacks return
 * Status.UNAVAILABLE and drop the result.
 */
final class FutureResultHandler extends JSFutureHandler {
    public ElementCallback callback;

    public FutureResultHandler(ElementCallback emitter) {
        this.callback = emitter;
    }

    @Override // com.google.android.libraries.elements.interfaces.JSFutureHandler
    public final Status onError(Status$StatusProto statusProto) {
        ElementCallback emitter = this.callback;
        if (emitter == null) {
            return Status.UNAVAILABLE;
        }
        // The proto's e value and the proto itself become a StatusProtoException for the emitter's
        // onError. OK is returned only when an emitter actually received the result.
        emitter.onError(StatusProtoException.fromStatusProto(statusProto.e, statusProto));
        return Status.OK;
    }

    @Override // com.google.android.libraries.elements.interfaces.JSFutureHandler
    public final Status onSuccess() {
        ElementCallback emitter = this.callback;
        if (emitter == null) {
            return Status.UNAVAILABLE;
        }
        emitter.onComplete();
        return Status.OK;
    }
}
