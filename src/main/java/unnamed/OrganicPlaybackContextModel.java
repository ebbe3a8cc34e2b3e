/*
 * Describes the organic playback a content item is in: its content CPN and four flags for live,
 * DAI, offline and MDX playback. The values are public final fields and are also returned by the
 * AdInfo getters. equals reads those getters from the other object, so any AdInfo with the same
 * CPN and flags compares equal. hashCode combines the same five values and toString prints them.
 */
package unnamed;

public final class OrganicPlaybackContextModel extends AdInfo {
    public final String contentCpn;
    public final boolean isLivePlayback;
    public final boolean isDaiContent;
    public final boolean isOfflinePlayback;
    public final boolean isMdxPlayback;

    public OrganicPlaybackContextModel(String newContentCpn, boolean newIsLivePlayback, boolean newIsDaiContent, boolean newIsOfflinePlayback, boolean newIsMdxPlayback) {
        // Only the CPN is checked for null, since equals and hashCode call methods on it; the
        // flags are primitives.
        if (newContentCpn == null) {
            throw new NullPointerException("Null contentCpn");
        }
        this.contentCpn = newContentCpn;
        this.isLivePlayback = newIsLivePlayback;
        this.isDaiContent = newIsDaiContent;
        this.isOfflinePlayback = newIsOfflinePlayback;
        this.isMdxPlayback = newIsMdxPlayback;
    }

    @Override
    public final String getContentCpn() {
        return this.contentCpn;
    }

    @Override
    public final boolean isDaiContent() {
        return this.isDaiContent;
    }

    @Override
    public final boolean isLivePlayback() {
        return this.isLivePlayback;
    }

    @Override
    public final boolean isMdxPlayback() {
        return this.isMdxPlayback;
    }

    @Override
    public final boolean isOfflinePlayback() {
        return this.isOfflinePlayback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdInfo) {
                AdInfo that = (AdInfo) other;
                // Fields are compared in constructor order, stopping at the first mismatch.
                if (this.contentCpn.equals(that.getContentCpn()) && this.isLivePlayback == that.isLivePlayback() && this.isDaiContent == that.isDaiContent() && this.isOfflinePlayback == that.isOfflinePlayback() && this.isMdxPlayback == that.isMdxPlayback()) {
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to 1231 for true and 1237 for false; the MDX flag gets the same mapping
        // through the if below instead of a ternary.
        int mdxHash = 1237;
        int cpnHash = this.contentCpn.hashCode();
        int liveHash = this.isLivePlayback ? 1231 : 1237;
        int daiHash = this.isDaiContent ? 1231 : 1237;
        int offlineHash = this.isOfflinePlayback ? 1231 : 1237;
        boolean mdx = this.isMdxPlayback;
        if (mdx) {
            mdxHash = 1231;
        }

        // cpnHash is XORed with 1000003 and multiplied by 1000003, then each flag term is XORed in
        // and the result multiplied again, in the order live, DAI, offline, MDX; overflow wraps in
        // int arithmetic.
        return (((((cpnHash ^ 1000003) * 1000003 ^ liveHash) * 1000003 ^ daiHash) * 1000003 ^ offlineHash) * 1000003 ^ mdxHash);
    }

    @Override
    public final String toString() {
        return "OrganicPlaybackContextModel{contentCpn=" + this.contentCpn + ", isLivePlayback=" + this.isLivePlayback + ", isDaiContent=" + this.isDaiContent + ", isOfflinePlayback=" + this.isOfflinePlayback + ", isMdxPlayback=" + this.isMdxPlayback + "}";
    }
}
