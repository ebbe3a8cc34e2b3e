package unnamed;

/**
 * Entry point of an activity component that builds the SplashPeer of the splash activity.
 */
public interface SplashPeerProvider {
    SplashPeer splashScope();
}
