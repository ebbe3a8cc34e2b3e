/*
 * Forwards each accepted error to the failure handler's store for handling.
 */
package unnamed;

public final class FailureStoreErrorForwarder implements ValueConsumer {
    public final FailureHandler errorSink;

    public FailureStoreErrorForwarder(FailureHandler errorSink) {
        super();

        this.errorSink = errorSink;
    }

    @Override
    public final void accept(Object error) {
        // A non-Throwable argument throws ClassCastException here.
        this.errorSink.store.handleError(
                ((Throwable) error));
    }
}
