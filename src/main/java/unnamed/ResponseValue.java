package unnamed;

/**
 * A SuccessEvent carrying the response payload that StreamObserver and StreamObserverLite hand on
 * as the stream's value. Written from those callers.
 */
public final class ResponseValue implements SuccessEvent {
    public final Payload payload;

    public ResponseValue(Payload payload) {
        this.payload = payload;
    }
}
