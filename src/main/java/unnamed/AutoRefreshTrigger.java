/*
 * A consumer that casts each received value to an EntityChange and then asks the held controller
 * to refresh.
 */
package unnamed;

public final class AutoRefreshTrigger implements ValueConsumer {
    public final AutoRefreshController controller;

    public AutoRefreshTrigger(AutoRefreshController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        EntityChange change = (EntityChange) obj;
        this.controller.refresh();
    }
}
