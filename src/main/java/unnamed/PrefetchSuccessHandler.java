/*
 * After a prefetch succeeds, asks the controller to start the next queued request if isReady
 * reports true; a result that is not a Void fails the cast.
 */
package unnamed;

public final class PrefetchSuccessHandler implements ResultConsumer {
    public final ClientPrefetchController controller;

    public PrefetchSuccessHandler(ClientPrefetchController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object item) {
        Void item2 = (Void) item;
        ClientPrefetchController controller = this.controller;
        if (controller.isReady()) {
            controller.prefetchNext();
        }
    }
}
