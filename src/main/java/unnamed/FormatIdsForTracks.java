/*
 * Holds the video and audio streams chosen for playback, together with their format init metadata,
 * and compares them by value. selectTracks treats non-null metadata with a null stream as a format
 * that couldn't be matched, and null metadata as a track to skip.
 */
package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FormatIdsForTracks {
    public final FormatStreamModel videoFormat;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInit;
    public final FormatStreamModel audioFormat;
    public final FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInit;

    public FormatIdsForTracks(FormatStreamModel videoFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata videoFormatInit, FormatStreamModel audioFormat, FormatInitializationMetadataOuterClass$FormatInitializationMetadata audioFormatInit) {
        this.videoFormat = videoFormat;
        this.videoFormatInit = videoFormatInit;
        this.audioFormat = audioFormat;
        this.audioFormatInit = audioFormatInit;
    }

    /**
     * Fields are compared with null-safe equals in declaration order, and the first difference
     * returns false. An identical reference counts as equal at once.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FormatIdsForTracks)) return false;
            FormatIdsForTracks that = (FormatIdsForTracks) other;
            if (this.videoFormat == null ? that.videoFormat != null : !this.videoFormat.equals(that.videoFormat)) return false;
            if (this.videoFormatInit == null ? that.videoFormatInit != null : !this.videoFormatInit.equals(that.videoFormatInit)) return false;
            if (this.audioFormat == null ? that.audioFormat != null : !this.audioFormat.equals(that.audioFormat)) return false;
            if (this.audioFormatInit == null ? that.audioFormatInit != null : !this.audioFormatInit.equals(that.audioFormatInit)) return false;
        }
        return true;
    }

    /**
     * The four fields are combined with a multiplier of 31 and null counted as 0, so an all-null
     * instance hashes to 0. It uses the same four fields as equals.
     */
    public final int hashCode() {
        int result = this.videoFormat == null ? 0 : this.videoFormat.hashCode();
        result = result * 31 + (this.videoFormatInit == null ? 0 : this.videoFormatInit.hashCode());
        result = result * 31 + (this.audioFormat == null ? 0 : this.audioFormat.hashCode());
        result = result * 31 + (this.audioFormatInit == null ? 0 : this.audioFormatInit.hashCode());
        return result;
    }

    /**
     * The metadata labels are shortened to videoFmtInit and audioFmtInit, unlike the field names.
     */
    public final String toString() {
        return "FormatIdsForTracks(videoFormat=" + this.videoFormat + ", videoFmtInit=" + this.videoFormatInit + ", audioFormat=" + this.audioFormat + ", audioFmtInit=" + this.audioFormatInit + ')';
    }
}
