/*
 * Error callback for a queue reload; it forwards the failure, the video it was for and its holder
 * to the fetcher's reload-error handler.
 */
package unnamed;

public final class QueueReloadErrorConsumer implements ErrorAwareConsumer {
    public final RemotePlayerOwnerHolder reloader;
    public final MdxPlaybackDescriptor pendingVideo;

    public QueueReloadErrorConsumer(RemotePlayerOwnerHolder reloader, MdxPlaybackDescriptor pendingVideo) {
        this.reloader = reloader;
        this.pendingVideo = pendingVideo;
    }

    @Override
    public final void accept(Object cause) {
        MdxPlaybackDescriptor pendingVideo = this.pendingVideo;
        // The Object overload assumes a Throwable; any other value throws ClassCastException.
        Throwable throwable = (Throwable) cause;
        MdxServerQueueFetcher.handleReloadError(this.reloader, pendingVideo, throwable);
    }

    @Override
    public final void accept(Throwable cause) {
        MdxServerQueueFetcher.handleReloadError(this.reloader, this.pendingVideo, cause);
    }
}
