/*
 * Casts each value it receives to PlayerException and reports it to the factory's stateTracker,
 * together with the session this consumer was created for.
 */
package unnamed;

public final class FormatFailureConsumer implements ValueConsumer {
    public final BufferManagerFactory factory;
    public final StreamController session;

    public FormatFailureConsumer(BufferManagerFactory factory, StreamController session) {
        this.factory = factory;
        this.session = session;
    }

    @Override
    public final void accept(Object o) {
        this.factory.stateTracker.reportFormatFailure((PlayerException) o, this.session);
    }
}
