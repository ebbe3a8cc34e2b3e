/*
 * Error callback that rethrows each received Throwable wrapped in an RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower11
implements ValueConsumer {
    public ErrorRethrower11() {
    }

    @Override
    public final void accept(Object object) {
        object = (Throwable)object;
        throw new RxRuntimeException((Throwable)object);
    }
}
