/*
 * Immutable description of a transition between a current and another cpn, with media and expected
 * ad times and enter, seek, skip and incomplete-ad flags. equals covers every public field and
 * hashCode folds the same fields, so equal events hash equally. toString adds the current video id
 * from the player response and a private ad start time derived at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class VideoTransitionEvent {
    public final String currentCpn;
    public final String otherCpn;
    public final String otherVideoId;
    public final String contentCpn;
    public final long transitionMediaTimeMs;
    public final long expectedAdStartTimeMs;
    public final boolean isEnter;
    public final boolean isSeek;
    public final boolean isSkip;
    public final PlayerResponseModel playerResponse;
    public final boolean hasIncompleteAd;
    private long adVideoLocalStartTimeMs;

    public VideoTransitionEvent(String currentCpn, String otherCpn, String otherVideoId, String contentCpn,
                                long mediaTimeMs, long expectedAdStartTimeMs, boolean isEnter,
                                boolean isSeek, boolean isSkip, PlayerResponseModel playerResponse,
                                boolean hasIncompleteAd) {
        // The four strings must be non-null; each getClass call throws NullPointerException before
        // the field is set. playerResponse is not checked here, but equals, hashCode and toString
        // all call methods on it.
        currentCpn.getClass();
        this.currentCpn = currentCpn;
        otherCpn.getClass();
        this.otherCpn = otherCpn;
        otherVideoId.getClass();
        this.otherVideoId = otherVideoId;
        contentCpn.getClass();
        this.contentCpn = contentCpn;
        this.transitionMediaTimeMs = mediaTimeMs;
        this.expectedAdStartTimeMs = expectedAdStartTimeMs;
        this.isEnter = isEnter;
        this.isSeek = isSeek;
        this.isSkip = isSkip;
        this.playerResponse = playerResponse;
        this.hasIncompleteAd = hasIncompleteAd;
        // 0 only when entering and the current cpn differs from the content cpn, else -1: entering
        // with current "a" and content "c" gives 0, while equal cpns or isEnter false give -1. It
        // is left out of equals and hashCode, but all of its inputs are compared there.
        this.adVideoLocalStartTimeMs = isEnter && !currentCpn.equals(contentCpn) ? 0L : -1L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoTransitionEvent)) {
            return false;
        }
        VideoTransitionEvent other = (VideoTransitionEvent) obj;
        if (this.currentCpn.equals(other.currentCpn) && this.otherCpn.equals(other.otherCpn) && this.otherVideoId.equals(other.otherVideoId) && this.contentCpn.equals(other.contentCpn) && this.transitionMediaTimeMs == other.transitionMediaTimeMs && this.expectedAdStartTimeMs == other.expectedAdStartTimeMs && this.isEnter == other.isEnter && this.isSeek == other.isSeek && this.isSkip == other.isSkip && this.playerResponse.equals(other.playerResponse) && this.hasIncompleteAd == other.hasIncompleteAd) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain; booleans hash as 1231 or 1237 and longs as the xor of their upper
        // and lower 32 bits, matching Boolean.hashCode and Long.hashCode.
        int hashCode = (((((this.currentCpn.hashCode() * 31) + this.otherCpn.hashCode()) * 31) + this.otherVideoId.hashCode()) * 31) + this.contentCpn.hashCode();
        int hashCode2 = this.playerResponse.hashCode();
        int i2 = true != this.isSkip ? 1237 : 1231;
        int i3 = true != this.isSeek ? 1237 : 1231;
        int i = hashCode * 31;
        return ((((((i + (int) (this.transitionMediaTimeMs ^ (this.transitionMediaTimeMs >>> 32))) * 31
                + (int) (this.expectedAdStartTimeMs ^ (this.expectedAdStartTimeMs >>> 32))) * 31
                + (true != this.isEnter ? 1237 : 1231)) * 31 + i3) * 31 + i2) * 31 + hashCode2) * 31
                + (this.hasIncompleteAd ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // currentVideoId comes from playerResponse.getVideoId(). A null result throws NullPointerException
        // here.
        String H = this.playerResponse.getVideoId();
        H.getClass();
        long j = this.adVideoLocalStartTimeMs;
        return "StitchedVideoTransitionEvent currentCpn=" + this.currentCpn + ", currentVideoId=" + H + ", otherCpn=" + this.otherCpn + ", otherVideoId=" + this.otherVideoId + ", contentCpn=" + this.contentCpn + ", transitionMediaTimeMs=" + this.transitionMediaTimeMs + ", isEnter=" + this.isEnter + ", isSeek=" + this.isSeek + ", isSkip=" + this.isSkip + ", hasIncompleteAd=" + this.hasIncompleteAd + ", adVideoLocalStartTimeMs=" + j + ", expectedAdStartTimeMs=" + this.expectedAdStartTimeMs;
    }

    public VideoTransitionEvent(String currentCpn, String otherCpn, String otherVideoId, String contentCpn,
                                long mediaTimeMs, long expectedAdStartTimeMs, boolean isEnter,
                                boolean isSeek, boolean isSkip, PlayerResponseModel playerResponse) {
        // hasIncompleteAd defaults to false.
        this(currentCpn, otherCpn, otherVideoId, contentCpn, mediaTimeMs, expectedAdStartTimeMs,
                isEnter, isSeek, isSkip, playerResponse, false);
    }
}
