package unnamed;

/**
 * Maps a video change to that playback's stream of playback end events.
 */
public final class VideoAtMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        VideoChangedEvent videoChangedEvent = (VideoChangedEvent) event;
        return videoChangedEvent.playback.getPlaybackEndEvents();
    }
}
