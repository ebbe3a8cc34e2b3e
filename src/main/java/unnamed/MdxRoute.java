package unnamed;

/**
 * A remote route that playback controls can be sent over. PlaybackController5.dismiss asks whether
 * it is connected before it picks between clearing the stored session and disconnecting.
 */
public interface MdxRoute {
    boolean isConnected();
}
