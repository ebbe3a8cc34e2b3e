/*
 * On each SingleVideoChangedEvent whose video response has type 3, resets the controller's cue,
 * stops its stream and updates its times from that response; any other type is ignored.
 */
package unnamed;

public final class PlayerControllerStateConsumer implements ValueConsumer {
    public final PlayerController controller;

    public PlayerControllerStateConsumer(PlayerController controller) {
        this.controller = controller;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        VideoResponse response = ((SingleVideoChangedEvent) obj).video;
        if (response.getType() == 3) {
            PlayerController controller2 = this.controller;
            // The cue reset and the stream stop both run before the times are taken from the new
            // response.
            controller2.resetCue();
            controller2.stopStream();
            controller2.updateTimes(response.getStartMs(), response.getVideoId());
        }
    }
}
