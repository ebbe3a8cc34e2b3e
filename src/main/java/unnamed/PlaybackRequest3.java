package unnamed;

/**
 * A playback navigation request, handed to session listeners through onSessionEvent. The
 * listener interfaces that take it need no member of it.
 */
public final class PlaybackRequest3 {
}
