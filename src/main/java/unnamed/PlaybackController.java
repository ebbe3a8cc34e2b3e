package unnamed;

/**
 * The playback controller that notification actions (PlaybackNotificationAction) are built with.
 * That base class only stores it and reads no member of it.
 */
public final class PlaybackController {
}
