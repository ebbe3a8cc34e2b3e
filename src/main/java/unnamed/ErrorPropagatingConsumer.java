/*
 * Rethrows each received Throwable wrapped in an RxRuntimeException. A non-Throwable input fails
 * its cast instead.
 */
package unnamed;

public final class ErrorPropagatingConsumer implements ValueConsumer {

    @Override
    public final void accept(final Object o) {
        final Throwable throwable = (Throwable) o;
        throw new RxRuntimeException(throwable);
    }
}
