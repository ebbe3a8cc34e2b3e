/*
 * Immutable trigger value with an id, an AdTriggerType, a shouldDisableIfVideoStartMuted flag, a
 * layout id and a mediaCpn string, exposed through the MediaTrigger accessors. Its once-only flag
 * is fixed at false rather than stored. Equality and hashing cover all five fields plus that fixed
 * flag, and equals accepts any MediaTrigger that reports the same values.
 */
package unnamed;

public final class VisitAdvertiserLinkClickedTrigger extends MediaTrigger {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final boolean shouldDisableIfVideoStartMuted;
    private final String layoutId;
    private final String mediaCpn;

    /**
     * Only layoutId and mediaCpn are null-checked. A null triggerId or triggerType is stored and
     * can later make equals or hashCode throw NullPointerException.
     */
    public VisitAdvertiserLinkClickedTrigger(String triggerId, AdTriggerType triggerType, boolean shouldDisableIfVideoStartMuted, String layoutId, String mediaCpn) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.shouldDisableIfVideoStartMuted = shouldDisableIfVideoStartMuted;
        if (layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        }
        this.layoutId = layoutId;
        if (mediaCpn == null) {
            throw new NullPointerException("Null getMediaCpn");
        }
        this.mediaCpn = mediaCpn;
    }

    @Override
    public final AdTriggerType getTriggerType() {
        return this.triggerType;
    }

    @Override
    public final String getTriggerId() {
        return this.triggerId;
    }

    @Override
    public final boolean shouldDisableIfVideoStartMuted() {
        return this.shouldDisableIfVideoStartMuted;
    }

    @Override
    public final boolean shouldOnlyTriggerOnce() {
        return false;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof MediaTrigger) {
                MediaTrigger other = (MediaTrigger) o;
                if (this.triggerId.equals(other.getTriggerId()) && this.triggerType.equals(other.getTriggerType())) {
                    // Another MediaTrigger whose shouldOnlyTriggerOnce returns true never equals
                    // this one, because this trigger's flag is always false.
                    if (!other.shouldOnlyTriggerOnce() && this.shouldDisableIfVideoStartMuted == other.shouldDisableIfVideoStartMuted() && this.layoutId.equals(other.getLayoutId()) && this.mediaCpn.equals(other.getMediaCpn())) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final String getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final String getMediaCpn() {
        return this.mediaCpn;
    }

    public final int hashCode() {
        // The first 1237 is Boolean.hashCode(false) for the fixed once-only flag. The next term is
        // 1231 when shouldDisableIfVideoStartMuted is true and 1237 when it is false.
        return (((((((((this.triggerId.hashCode() ^ 1000003) * 1000003) ^ this.triggerType.hashCode()) * 1000003) ^ 1237) * 1000003) ^ (true != this.shouldDisableIfVideoStartMuted ? 1237 : 1231)) * 1000003) ^ this.layoutId.hashCode()) * 1000003 ^ this.mediaCpn.hashCode();
    }

    public final String toString() {
        String triggerTypeName = Integer.toString(this.triggerType.value);
        // shouldOnlyTriggerOnce is written as the literal false, and the trigger type as its int
        // value field.
        return "VisitAdvertiserLinkClickedTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + triggerTypeName + ", shouldOnlyTriggerOnce=false, shouldDisableIfVideoStartMuted=" + this.shouldDisableIfVideoStartMuted + ", getLayoutId=" + this.layoutId + ", getMediaCpn=" + this.mediaCpn + "}";
    }
}
