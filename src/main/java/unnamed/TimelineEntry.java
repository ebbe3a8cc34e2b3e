/*
 * Interface for timeline items that have a string id and a settable PlaybackTimeline parent.
 */
package unnamed;

public interface TimelineEntry {
    PlaybackTimeline getParent();
    String getId();
    void setParent(PlaybackTimeline playbackTimeline);
}
