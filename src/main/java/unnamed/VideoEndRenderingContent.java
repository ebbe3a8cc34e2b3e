/*
 * RenderingContent that wraps an AdVideoEnd and is tagged with sequence 4. Equality accepts any
 * AdContents that reports sequence 4 and whose getVideoEndAd equals this ad, so it is not limited
 * to this class.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.AdVideoEnd;

import j$.util.Objects;

public final class VideoEndRenderingContent extends RenderingContent {
    private final AdVideoEnd adVideoEnd;

    public VideoEndRenderingContent(final AdVideoEnd adVideoEnd) {
        this.adVideoEnd = adVideoEnd;
    }

    @Override
    public final int getSequence() {
        return 4;
    }

    @Override
    public final AdVideoEnd getVideoEndAd() {
        return this.adVideoEnd;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (!(o instanceof AdContents)) {
            return false;
        }
        final AdContents adContents = (AdContents)o;
        // The sequence is checked first, so getVideoEndAd is only compared on contents of the
        // video-end kind.
        if (adContents.getSequence() == 4 && this.adVideoEnd.equals(adContents.getVideoEndAd())) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes only adVideoEnd.q. This agrees with equals only while equal AdVideoEnd objects
        // also have equal q.
        return Objects.hash(this.adVideoEnd.q);
    }

    @Override
    public final String toString() {
        final String obj = this.adVideoEnd.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("RenderingContent{adVideoEnd=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
