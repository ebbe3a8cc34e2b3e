/*
 * Rethrows each error wrapped in an RxRuntimeException, for IconClickHandler's subscription.
 */
package unnamed;

public final class PlaybackErrorThrower implements ValueConsumer {
    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        throw new RxRuntimeException(throwable);
    }
}
