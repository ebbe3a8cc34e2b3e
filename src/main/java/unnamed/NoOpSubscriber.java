package unnamed;

/**
 * Subscribe callback that ignores the element callback it receives.
 */
public final class NoOpSubscriber implements CommandCallback {
    @Override
    public final void onSubscribe(ElementCallback elementCallback) {
    }
}
