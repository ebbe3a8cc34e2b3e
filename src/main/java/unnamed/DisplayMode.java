package unnamed;

/**
 * Where and how the player is shown. PlaybackModality.getDisplayMode() picks one of them (remote,
 * background, picture-in-picture, fullscreen, minimized, else default); the narrower mode it
 * publishes alongside is only FULLSCREEN, MINIMIZED or DEFAULT.
 *
 * <p>Ordinals are read by PlaybackModality.getDimensions (0 default supplier, 1 the minimized one,
 * 2 the fullscreen one, matching the supplier indices of its update()) and by
 * CueRangeTriggerAdapter (0 standard, 2 fullscreen), so DEFAULT, MINIMIZED and FULLSCREEN come
 * first in that order. The tree gives no order for the other constants.
 */
public enum DisplayMode implements PlayerDisplayMode, AdDisplayMode {
    DEFAULT,
    MINIMIZED,
    FULLSCREEN,
    INLINE_IN_FEED,
    REMOTE,
    BACKGROUND,
    PICTURE_IN_PICTURE
}
