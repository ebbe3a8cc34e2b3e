/*
 * Forwards a prefetch failure to ClientPrefetchController.onPrefetchFailed, which logs it and
 * starts the next queued request when isReady allows. Both accept overloads do the same thing.
 */
package unnamed;

public final class PrefetchErrorHandler implements ErrorAwareConsumer {
    public final ClientPrefetchController controller;

    public PrefetchErrorHandler(ClientPrefetchController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object throwable) {
        controller.onPrefetchFailed((Throwable) throwable);
    }

    @Override
    public final void accept(Throwable throwable) {
        controller.onPrefetchFailed(throwable);
    }
}
