/*
 * RenderingContent that wraps an AdIntro and is tagged with sequence 1. Equality accepts any
 * AdContents that reports sequence 1 and whose getIntroAd equals this intro, so it is not limited
 * to this class.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.AdIntro;

import j$.util.Objects;

public final class IntroRenderingContent extends RenderingContent {
    private final AdIntro adIntro;

    public IntroRenderingContent(final AdIntro adIntro) {
        this.adIntro = adIntro;
    }

    @Override
    public final AdIntro getIntroAd() {
        return this.adIntro;
    }

    @Override
    public final int getSequence() {
        return 1;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = false;
        if (!(o instanceof AdContents)) {
            return false;
        }
        final AdContents adContents = (AdContents)o;
        // The sequence is checked first, so getIntroAd is only compared on contents of the intro
        // kind.
        if (adContents.getSequence() == 1 && this.adIntro.equals(adContents.getIntroAd())) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Hashes only adIntro.q. This agrees with equals only while equal AdIntro objects also
        // have equal q.
        return Objects.hash(this.adIntro.q);
    }

    @Override
    public final String toString() {
        final String obj = this.adIntro.toString();
        final StringBuilder sb = new StringBuilder();
        sb.append("RenderingContent{adIntro=");
        sb.append(obj);
        sb.append("}");
        return sb.toString();
    }
}
