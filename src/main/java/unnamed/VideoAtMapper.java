/*
 * Maps a single-video change event to the new video's stream of playback end events.
 */
package unnamed;

public final class VideoAtMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        SingleVideoChangedEvent videoChangedEvent = (SingleVideoChangedEvent) event;
        return videoChangedEvent.video.getPlaybackEndEvents();
    }
}
