package unnamed;

import com.google.protobuf.MessageLite;

/**
 * A FailureEvent carrying the proto message the failure was reported with (StreamObserver reads
 * it as message and hands it to the stream's onError). Written from those callers.
 */
public final class ProtoValue extends FailureEvent {
    public final MessageLite message;

    public ProtoValue(MessageLite message) {
        super(message == null ? "null failure message" : "failure: " + message.getClass().getSimpleName());
        this.message = message;
    }
}
