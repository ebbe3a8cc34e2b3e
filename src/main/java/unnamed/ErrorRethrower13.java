/*
 * Used as an observer's error callback: any delivered throwable is rethrown wrapped in
 * RxRuntimeException.
 */
package unnamed;

public final class ErrorRethrower13 implements ValueConsumer {

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable) value;
        throw new RxRuntimeException(error);
    }
}
