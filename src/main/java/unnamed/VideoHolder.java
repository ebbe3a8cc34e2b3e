package unnamed;

/**
 * Holds one video session; the reference cannot change.
 */
public final class VideoHolder {

    public final VideoSession session;

    public VideoHolder(VideoSession session) {
        this.session = session;
    }
}
