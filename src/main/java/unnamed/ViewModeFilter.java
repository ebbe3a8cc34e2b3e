/*
 * Maps a PlayerMode to true for FULLSCREEN, PICTURE_IN_PICTURE or MAXIMIZED, and to false for
 * anything else, null included.
 */
package unnamed;

public final class ViewModeFilter implements Scheduler3 {
    public final Object apply(Object param) {
        PlayerMode mode = (PlayerMode) param;
        return Boolean.valueOf(mode == PlayerMode.FULLSCREEN || mode == PlayerMode.PICTURE_IN_PICTURE || mode == PlayerMode.MAXIMIZED);
    }
}
