package unnamed;

/**
 * A video in the player: its ids, the request builder its playback is started from, and the
 * parts of its response (formats, attributes, overlays, ad state).
 */
public interface Video {
    String getId();

    String getCpn();

    PlaybackRequest4 getRequestBuilder();

    Object getFormats();

    Object getAttributes();

    Object getOverlay();

    Object getAdOverlay();

    Object getAdState();
}
