package unnamed;

/** The cache entry of one video, keyed by its video id. */
public final class VideoCacheEntry {
    public final String videoId;
    /** Whether records of this entry are written out. */
    public boolean persistent;

    public VideoCacheEntry(String videoId) {
        this.videoId = videoId;
    }
}
