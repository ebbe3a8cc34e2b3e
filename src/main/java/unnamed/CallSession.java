package unnamed;

import io.grpc.ClientCall;

/**
 * A text-to-speech session running over one gRPC call; stopping the session cancels the call.
 */
public final class CallSession implements TtsSession {
    public final ClientCall call;

    public CallSession(ClientCall call) {
        this.call = call;
    }
}
