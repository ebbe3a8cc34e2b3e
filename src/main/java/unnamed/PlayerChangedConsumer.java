/*
 * On each single-video change, points the controller at the event's video and clears viewDetached,
 * which PlayerViewConsumer leaves alone.
 */
package unnamed;

public final class PlayerChangedConsumer implements ValueConsumer {
    public final SubtitleController controller;

    public PlayerChangedConsumer(SubtitleController controller) { this.controller = controller; }

    @Override
    public final void accept(Object event) {
        SingleVideoChangedEvent sve = (SingleVideoChangedEvent) event;
        controller.view = sve.video;
        controller.viewDetached = false;
    }
}
