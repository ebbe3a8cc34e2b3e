/*
 * Consumer that sets the controller's active flag to false for every SingleVideoChangedEvent it
 * receives; other argument types fail the cast.
 */
package unnamed;

public final class FlagResetConsumer implements ValueConsumer {
    public final PlayerController controller;

    public FlagResetConsumer(PlayerController controller) {
        this.controller = controller;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        SingleVideoChangedEvent e = (SingleVideoChangedEvent) obj;
        this.controller.active = false;
    }
}
