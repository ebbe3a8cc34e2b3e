/*
 * Discards every error it receives; passing a non-Throwable as Object fails the cast.
 */
package unnamed;

public final class IgnoringThrowableConsumer implements ErrorAwareConsumer {

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable)value;
    }

    // No-op
    @Override
    public final void accept(Throwable error) {
    }
}
