/*
 * Maps every VideoStageChangedEvent to Boolean.TRUE, ignoring the event's contents.
 */
package unnamed;

public final class VideoStageTrueMapper implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        VideoStageChangedEvent caption = (VideoStageChangedEvent) object;
        return Boolean.TRUE;
    }
}
