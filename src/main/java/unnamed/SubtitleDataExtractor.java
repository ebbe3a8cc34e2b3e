/*
 * Maps a video-change event to that video's subtitle loader, for the flat-map step in
 * SubtitlePresenter.
 */
package unnamed;

public final class SubtitleDataExtractor implements Scheduler3 {
    public final Object apply(Object param) {
        return ((SingleVideoChangedEvent) param).video.subtitleLoader();
    }
}
