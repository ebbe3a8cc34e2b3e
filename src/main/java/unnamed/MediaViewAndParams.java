/*
 * Pairs a VideoSurfaceHost with a broadcast flag fixed at true.
 * broadcastMediaViewChangeImmediately does nothing here, and toString and hashCode report the flag
 * as true.
 */
package unnamed;

public final class MediaViewAndParams extends MediaViewAndParamsBase {
    public final VideoSurfaceHost mediaView;

    public MediaViewAndParams(VideoSurfaceHost videoSurfaceHost) {
        this.mediaView = videoSurfaceHost;
    }

    @Override
    public final VideoSurfaceHost getMediaView() {
        return this.mediaView;
    }

    @Override
    public final void broadcastMediaViewChangeImmediately() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any MediaViewAndParamsBase whose media view equals this one matches. The other object's
        // broadcastMediaViewChangeImmediately is called as part of a successful match.
        if (obj instanceof MediaViewAndParamsBase) {
            MediaViewAndParamsBase mediaViewAndParamsBase = (MediaViewAndParamsBase) obj;
            if (this.mediaView.equals(mediaViewAndParamsBase.getMediaView())) {
                mediaViewAndParamsBase.broadcastMediaViewChangeImmediately();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 1000003 multiply-and-xor pattern over the fields. 1231 is
        // Boolean.hashCode(true), which encodes the fixed true flag.
        return ((this.mediaView.hashCode() ^ 1000003) * 1000003) ^ 1231;
    }

    @Override
    public final String toString() {
        return "MediaViewAndParams{mediaView=" + this.mediaView.toString() + ", broadcastMediaViewChangeImmediately=true}";
    }
}
