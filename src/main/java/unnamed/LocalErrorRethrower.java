/*
 * Error callback that rethrows each Throwable it receives wrapped in RxRuntimeException.
 */
package unnamed;

public final class LocalErrorRethrower implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
