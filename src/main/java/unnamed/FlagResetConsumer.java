package unnamed;

public final class FlagResetConsumer implements Consumer2 {
    public final PlayerController controller;

    public FlagResetConsumer(PlayerController controller) {
        this.controller = controller;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        SingleVideoChangedEvent e = (SingleVideoChangedEvent) obj;
        // The event's contents are ignored; every event clears active.
        this.controller.active = false;
    }
}
