/*
 * Points the controller's view at the video in each single-video change event, leaving
 * viewDetached unchanged.
 */
package unnamed;

public final class PlayerViewConsumer implements ValueConsumer {
    public final SubtitleController controller;

    public PlayerViewConsumer(SubtitleController controller) { this.controller = controller; }

    @Override
    public final void accept(Object input) {
        SingleVideoChangedEvent sve = (SingleVideoChangedEvent) input;
        controller.view = sve.video;
    }
}
