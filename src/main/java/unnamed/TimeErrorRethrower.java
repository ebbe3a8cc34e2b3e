/*
 * Error callback for the scheduler's video-time stream, rethrowing each error wrapped in
 * RxRuntimeException.
 */
package unnamed;

public final class TimeErrorRethrower implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
