/*
 * Wraps every received Throwable in RxRuntimeException and throws it.
 */
package unnamed;

public final class ErrorRethrowerAltTwo implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        throw new RxRuntimeException(e);
    }
}
