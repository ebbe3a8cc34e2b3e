/*
 * Maps a video-change event to its video's watch flags; a null video throws NullPointerException.
 */
package unnamed;

public final class VideoWatchFlagsMapper implements Scheduler3 {
   @Override
   public final Object apply(Object obj) {
      return ((SingleVideoChangedEvent)obj).video.getWatchFlags();
   }
}
