/*
 * Maps a PlayerMode to true only for MAXIMIZED or FULLSCREEN, and to false otherwise.
 */
package unnamed;

public final class ExpandedModeMapper implements Scheduler3 {
   @Override
   public final Object apply(Object value) {
      PlayerMode mode = (PlayerMode)value;
      return mode == PlayerMode.MAXIMIZED || mode == PlayerMode.FULLSCREEN;
   }
}
