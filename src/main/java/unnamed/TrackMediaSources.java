/*
 * Pairs a video and an audio MediaSourceInfo, reporting audio as the primary source and video as
 * the fallback. equals and hashCode work on the same two values, either of which may be null.
 * equals accepts any MediaSourceInfoPair and compares through its getters rather than its fields.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

public final class TrackMediaSources extends MediaSourceInfoPair {
    public TrackMediaSources(MediaSource$MediaSourceInfo videoMediaSourceInfo, MediaSource$MediaSourceInfo audioMediaSourceInfo) {
        this.videoMediaSourceInfo = videoMediaSourceInfo;
        this.audioMediaSourceInfo = audioMediaSourceInfo;
    }

    @Override
    public final MediaSource$MediaSourceInfo getPrimaryMediaSourceInfo() {
        return this.audioMediaSourceInfo;
    }

    @Override
    public final MediaSource$MediaSourceInfo getFallbackMediaSourceInfo() {
        return this.videoMediaSourceInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // Equality holds against any MediaSourceInfoPair through its getters. Video is compared with
        // the fallback and audio with the primary, and null matches only null.
        if (!(o instanceof MediaSourceInfoPair)) {
            return false;
        }
        MediaSourceInfoPair pair = (MediaSourceInfoPair) o;
        if (this.videoMediaSourceInfo == null) {
            if (pair.getFallbackMediaSourceInfo() != null) {
                return false;
            }
        } else if (!this.videoMediaSourceInfo.equals(pair.getFallbackMediaSourceInfo())) {
            return false;
        }
        if (this.audioMediaSourceInfo == null) {
            if (pair.getPrimaryMediaSourceInfo() != null) {
                return false;
            }
        } else if (!this.audioMediaSourceInfo.equals(pair.getPrimaryMediaSourceInfo())) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int fallbackHash = 0;
        int primaryMediaSourcHash = 0;

        if (this.videoMediaSourceInfo != null) {
            fallbackHash = this.videoMediaSourceInfo.hashCode();
        }
        if (this.audioMediaSourceInfo != null) {
            primaryMediaSourcHash = this.audioMediaSourceInfo.hashCode();
        }
        // Each side contributes 0 when null; with both null the result is 1000003 * 1000003, which
        // overflows int to -721379959.
        return (fallbackHash ^ 1000003) * 1000003 ^ primaryMediaSourcHash;
    }

    @Override
    public final String toString() {
        // The label in the text is MediaSourceInfoForTracks, not the class name, so log searches
        // must use that label.
        return "MediaSourceInfoForTracks{" +
                "videoMediaSourceInfo=" +
                this.videoMediaSourceInfo +
                ", audioMediaSourceInfo=" +
                this.audioMediaSourceInfo +
                "}";
    }

    /**
     * Either value may be null, and equals, hashCode and toString all handle that case.
     */
    public final MediaSource$MediaSourceInfo videoMediaSourceInfo;
    public final MediaSource$MediaSourceInfo audioMediaSourceInfo;
}
