/*
 * Stores each emitted Integer as the controller's selectedIndex; a null emission throws
 * NullPointerException when it is unboxed.
 */
package unnamed;

public final class SelectedIndexListener implements ValueConsumer {
    public final EngagementController controller;

    public SelectedIndexListener(EngagementController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        this.controller.selectedIndex = ((Integer) obj).intValue();
    }
}
