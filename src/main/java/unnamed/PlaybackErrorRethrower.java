/*
 * Error callback for the scheduler's watch-next event stream, rethrowing each error wrapped in
 * RxRuntimeException.
 */
package unnamed;

public final class PlaybackErrorRethrower implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        throw new RxRuntimeException((Throwable) obj);
    }
}
