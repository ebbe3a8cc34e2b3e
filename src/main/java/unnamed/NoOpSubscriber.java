/*
 * Completable source body that ignores its callback, so it emits no signal.
 */
package unnamed;

public final class NoOpSubscriber implements CompletableOnSubscribe {
    @Override
    public final void subscribe(ElementCallback elementCallback) {
    }
}
