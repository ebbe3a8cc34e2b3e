/*
 * Immutable identifier with value equality over videoId, startWalltime and streamDuration; videoId
 * may not be null.
 */
package unnamed;

public final class UniquePlayableVideoIdentifier extends PlayableVideoIdentifier {
    public final String videoId;
    private final long startWalltime;
    private final long streamDuration;

    public UniquePlayableVideoIdentifier(String videoId, long startWalltime, long streamDuration) {
        // Rejecting null here lets equals and hashCode call videoId methods without further
        // checks.
        if (videoId == null) {
            throw new NullPointerException("Null videoId");
        }
        this.videoId = videoId;
        this.startWalltime = startWalltime;
        this.streamDuration = streamDuration;
    }

    @Override // unnamed.PlayableVideoIdentifier
    public long getStartWalltime() {
        return this.startWalltime;
    }

    @Override // unnamed.PlayableVideoIdentifier
    public long getStreamDuration() {
        return this.streamDuration;
    }

    @Override // unnamed.PlayableVideoIdentifier
    public String getVideoId() {
        return this.videoId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the getters, so any PlayableVideoIdentifier with the same three
        // values is equal, not only this class.
        if (obj instanceof PlayableVideoIdentifier) {
            PlayableVideoIdentifier pvi = (PlayableVideoIdentifier) obj;
            if (this.videoId.equals(pvi.getVideoId()) && this.startWalltime == pvi.getStartWalltime() && this.streamDuration == pvi.getStreamDuration()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits; for example, 1L << 32
        // folds to 1. The fields are then mixed, in videoId, startWalltime, streamDuration order,
        // with xor and multiplication by 1000003.
        int hc = this.videoId.hashCode();
        long streamDuration = this.streamDuration;
        return ((((hc ^ 1000003) * 1000003) ^ ((int) (this.startWalltime ^ (this.startWalltime >>> 32)))) * 1000003) ^ ((int) ((streamDuration >>> 32) ^ streamDuration));
    }

    @Override // java.lang.Object
    public String toString() {
        return "UniquePlayableVideoIdentifier{videoId=" + this.videoId + ", startWalltime=" + this.startWalltime + ", streamDuration=" + this.streamDuration + "}";
    }
}
