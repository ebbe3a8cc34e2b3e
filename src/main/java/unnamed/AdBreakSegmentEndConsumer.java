/*
 * On a playback end event, clears the manager's pending segment and pending ad-break flag, so the
 * next load or entry carries no transition over from before.
 */
package unnamed;

public final class AdBreakSegmentEndConsumer implements ValueConsumer {
    public final PlaylistAdBreakManager controller;

    public AdBreakSegmentEndConsumer(PlaylistAdBreakManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        PlaybackEndEvent playbackEndEvent = (PlaybackEndEvent) event;
        PlaylistAdBreakManager controller = this.controller;
        controller.pendingSegment = null;
        controller.pendingAdBreak = false;
    }
}
