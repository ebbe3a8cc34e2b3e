/*
 * Abstract pairing of a media view with a broadcast hook, implemented by MediaViewAndParams.
 */
package unnamed;

public abstract class MediaViewAndParamsBase {
    public abstract VideoSurfaceHost getMediaView();

    public abstract void broadcastMediaViewChangeImmediately();
}
