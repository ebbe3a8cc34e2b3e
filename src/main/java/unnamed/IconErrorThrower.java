/*
 * Rethrows each error it receives wrapped in an RxRuntimeException.
 */
package unnamed;

public final class IconErrorThrower implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throw new RxRuntimeException(throwable);
    }
}
