package unnamed;

/**
 * When playback ends, drops the pending segment so no later transition is reported from it.
 */
public final class PlaybackEndConsumer implements RxConsumer {
    public final AdBreakManager controller;

    public PlaybackEndConsumer(AdBreakManager controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object event) {
        PlaybackEndEvent playbackEndEvent = (PlaybackEndEvent) event;
        AdBreakManager controller = this.controller;
        controller.pendingSegment = null;
        controller.pendingAdBreak = false;
    }
}
