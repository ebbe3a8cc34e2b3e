/*
 * Wraps a Format as a TrackFormatBase with a preferred flag. Bitrate, width, height and label are
 * read from the format; getPixelRank passes the larger dimension first, so portrait and landscape
 * frames of the same size rank alike. Equality and hash depend only on the format, so two
 * candidates that differ only in the preferred flag are equal.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TrackCandidate extends TrackFormatBase {
    public final boolean isPreferred;
    public volatile Format format;
    public volatile Format currentFormat;

    public TrackCandidate(Format format, boolean isPreferred) {
        this.format = format;
        this.isPreferred = isPreferred;
    }

    @Override
    public final int getBitrate() {
        return this.format.bitrate;
    }
    
    @Override
    public final int getHeight() {
        return this.format.height;
    }

    @Override
    public final int getPixelRank() {
        final int width = this.format.width;
        final int height = this.format.height;
        // Example: a 1080×1920 portrait format calls getResolutionTier(1920, 1080), the same call
        // a 1920×1080 landscape format makes.
        return (width < height) ? ResolutionUtil.getResolutionTier(height, width) : ResolutionUtil.getResolutionTier(width, height);
    }

    @Override
    public final int getWidth() {
        return this.format.width;
    }

    @Override
    public final String getLabel() {
        String foregroundNotificationProvider;
        // A null format id becomes "", the same key AdaptiveTrackSelection stores in preferredLabels.
        if ((foregroundNotificationProvider = this.format.id) == null) {
            foregroundNotificationProvider = "";
        }
        return foregroundNotificationProvider;
    }

    @Override
    public final boolean equals(final Object o) {
        // The preferred flag is ignored, so hash sets treat preferred and non-preferred wrappers
        // of one format as the same entry.
        return o instanceof TrackCandidate && this.format.equals(((TrackCandidate) o).format);
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }
}
