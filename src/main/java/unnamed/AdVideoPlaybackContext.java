package unnamed;

/**
 * Playback context of an ad video, identified by the ad video's CPN.
 */
public abstract class AdVideoPlaybackContext {

    public abstract String getAdVideoCpn();
}
