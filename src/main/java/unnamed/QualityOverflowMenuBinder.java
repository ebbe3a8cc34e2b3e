package unnamed;

/**
 * Binds the video quality choices to the player controls' overflow menu: the menu they are shown
 * in and the listener told of the user's pick. Written from its caller,
 * UnpluggedPlayerControlsOverlayImpl, which sets both and hands the listener to the menu (the
 * overlay named it QualityMenuBinder, which in its own file is the format-stream binder with another
 * constructor, so it takes this name here; it matches AudioTrackMenuBinder and PlaybackSpeedMenuBinder).
 */
public final class QualityOverflowMenuBinder {
    public OverflowMenu menu;
    public Object listener;
}
