/*
 * Holds a trigger for a skip-requested ping: a trigger id, a trigger type, a flag for disabling it
 * when the video starts muted, a layout id and a media CPN, all exposed through the AdRecord
 * getters. Its once-only flag is fixed at false, so isActive returns false, hashCode inserts the
 * constant 1237 for it and toString prints it literally. isActive2 returns the muted-start flag,
 * getId the layout id and getVideoId the media CPN. equals compares all five stored values through
 * these getters against any AdRecord.
 */
package unnamed;

public final class SkipRequestedPingTrigger extends AdRecord {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final boolean shouldDisableIfVideoStartMuted;
    private final String layoutId;
    private final String mediaCpn;

    public SkipRequestedPingTrigger(String newTriggerId, AdTriggerType newTriggerType, boolean shouldDisableIfVideoStartMuted, String newLayoutId, String newMediaCpn) {
        // The trigger id and type are stored without a null check; only the layout id and media
        // CPN are rejected when null.
        this.triggerId = newTriggerId;
        this.triggerType = newTriggerType;
        this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
        if (newLayoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        } else {
            this.layoutId = newLayoutId;
            if (newMediaCpn == null) {
                throw new NullPointerException("Null getMediaCpn");
            } else {
                this.mediaCpn = newMediaCpn;
            }
        }
    }

    @Override
    public final String getId() {
        return this.layoutId;
    }

    @Override
    public final AdTriggerType getPayload() {
        return this.triggerType;
    }

    @Override
    public final String getLabel() {
        return this.triggerId;
    }

    /**
     * isActive2 reports the muted-start flag, which is separate from isActive, fixed at false.
     */
    @Override
    public final boolean isActive2() {
        return this.shouldDisableIfVideoStartMuted;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdRecord) {
                AdRecord that = (AdRecord) other;
                // The muted-start flag, layout id and media CPN are compared only after the id and
                // type match.
                if (this.triggerId.equals(that.getLabel()) && this.triggerType.equals(that.getPayload())) {
                    // the flag is queried but not compared
                    that.isActive();
                    if (this.shouldDisableIfVideoStartMuted == that.isActive2() && this.layoutId.equals(that.getId()) && this.mediaCpn.equals(that.getVideoId())) {
                    } else {
                        result = false;
                    }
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
    public final String getVideoId() {
        return this.mediaCpn;
    }

    @Override
    public final int hashCode() {
        int triggerIdHash = this.triggerId.hashCode();
        // Terms enter in the order id, type, the fixed 1237 of the once-only flag, the muted-start
        // flag as 1231 or 1237, layout id and media CPN, with each step XORing and then
        // multiplying by 1000003.
        return (((((triggerIdHash ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ 1237) * 1000003 ^ (true != this.shouldDisableIfVideoStartMuted ? 1237 : 1231)) * 1000003 ^ this.layoutId.hashCode()) * 1000003 ^ this.mediaCpn.hashCode();
    }

    @Override
    public final String toString() {
        int triggerTypeValue = this.triggerType.value;
        // The trigger type prints as its int value, and the once-only flag is written as a literal
        // false.
        return "SkipRequestedPingTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + Integer.toString(triggerTypeValue) + ", shouldOnlyTriggerOnce=false, shouldDisableIfVideoStartMuted=" + this.shouldDisableIfVideoStartMuted + ", getLayoutId=" + this.layoutId + ", getMediaCpn=" + this.mediaCpn + "}";
    }
}
