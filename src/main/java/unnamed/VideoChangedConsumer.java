/*
 * On a single-video change, points the manager at the new video's timing info and cue range
 * manager. It also clears the pending segment and ad-break flag, so no transition from the
 * previous video carries over.
 */
package unnamed;

public final class VideoChangedConsumer implements ValueConsumer {
    public final PlaylistAdBreakManager controller;

    public VideoChangedConsumer(PlaylistAdBreakManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        SingleVideoChangedEvent videoChangedEvent = (SingleVideoChangedEvent) event;
        SingleVideo playback = videoChangedEvent.video;
        TimingInfo timingInfo = playback.getTimingInfo();
        PlaylistAdBreakManager controller = this.controller;
        controller.currentPlayerResponse = timingInfo;
        controller.listener = playback.getCueRangeManager();
        controller.pendingSegment = null;
        controller.pendingAdBreak = false;
    }
}
