/*
 * Immutable value for the ad progress text: remaining time in milliseconds, whether the ad-choices
 * control shows, and ad-count metadata. equals compares against any AdProgressTextStateBase
 * through its getters, and hashCode is a matching chained hash. AdOverlayState recomputes this
 * hash inline, so the formula there and here must stay identical.
 */
package unnamed;

public final class AdProgressTextState extends AdProgressTextStateBase {
    public final int timeRemainingMillis;
    public final boolean showAdChoices;
    public final AdCountMetadata adCountMetadata;

    public AdProgressTextState(int timeRemainingMillis, boolean showAdChoices, AdCountMetadata adCountMetadata) {
        this.timeRemainingMillis = timeRemainingMillis;
        this.showAdChoices = showAdChoices;
        this.adCountMetadata = adCountMetadata;
    }

    @Override
    public final int getTimeRemainingMillis() {
        return this.timeRemainingMillis;
    }

    @Override
    public final AdCountMetadata getAdCountMetadata() {
        return this.adCountMetadata;
    }

    @Override
    public final boolean getShowAdChoices() {
        return this.showAdChoices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdProgressTextStateBase) {
            AdProgressTextStateBase that = (AdProgressTextStateBase) obj;
            return this.timeRemainingMillis == that.getTimeRemainingMillis() && this.showAdChoices == that.getShowAdChoices() && this.adCountMetadata.equals(that.getAdCountMetadata());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int timeHash = this.timeRemainingMillis;
        int adChoicesHash = true != this.showAdChoices ? 1237 : 1231;
        int metadataHash = this.adCountMetadata.hashCode();
        // Worked example: with timeRemainingMillis 0 and showAdChoices false, (0 ^ 1000003) *
        // 1000003 wraps in int arithmetic. The result is then XORed with 1237, multiplied by
        // 1000003 again, and XORed with the metadata hash.
        return ((((timeHash ^ 1000003) * 1000003) ^ adChoicesHash) * 1000003) ^ metadataHash;
    }

    @Override
    public final String toString() {
        String adCountMetadata = this.adCountMetadata.toString();
        return "AdProgressTextState{timeRemainingMillis=" + this.timeRemainingMillis + ", showAdChoices=" + this.showAdChoices + ", adCountMetadata=" + adCountMetadata + "}";
    }
}
