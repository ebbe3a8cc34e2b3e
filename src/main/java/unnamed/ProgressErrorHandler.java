/*
 * Error callback that rethrows each received Throwable wrapped in RxRuntimeException.
 */
package unnamed;

public final class ProgressErrorHandler  implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable)obj;
        throw new RxRuntimeException(error);
    }
}
