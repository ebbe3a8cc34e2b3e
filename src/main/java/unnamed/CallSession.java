package unnamed;

import io.grpc.ClientCall;

/**
 * A text-to-speech session running over one gRPC call, which it holds for its callers.
 */
public final class CallSession implements TtsSession {
    public final ClientCall call;

    public CallSession(ClientCall call) {
        this.call = call;
    }
}
