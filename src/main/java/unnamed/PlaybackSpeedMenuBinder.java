package unnamed;

/** Binds the playback speed choices to the overflow menu. */
public final class PlaybackSpeedMenuBinder {
    public OverflowMenu menu;
    public Object listener;
}
