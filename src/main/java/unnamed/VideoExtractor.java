/*
 * Maps a SingleVideoChangedEvent to its video; a null input throws NullPointerException.
 */
package unnamed;

public final class VideoExtractor implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        obj.getClass();
        return ((SingleVideoChangedEvent) obj).video;
    }
}
