/*
 * Immutable trigger value holding an id, an AdTriggerType and the slot id it reacts to, exposed
 * through the CaptionedTitledItem accessors getLabel, getPayload and getTag. Equality and hashing
 * cover all three fields plus the fixed false flag.
 */
package unnamed;

/**
 * Trigger keyed by a slot id; its once-only flag, isActive, always returns false.
 */
public final class SlotIdFulfilledEmptyTrigger extends CaptionedTitledItem {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final String triggeringSlotId;

    /**
     * Only triggeringSlotId is null-checked. A null triggerId makes equals and hashCode throw
     * NullPointerException later, and a null triggerType also breaks toString.
     */
    public SlotIdFulfilledEmptyTrigger(String triggerId, AdTriggerType triggerType, String triggeringSlotId) {
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        if (triggeringSlotId == null) {
            throw new NullPointerException("Null getTriggeringSlotId");
        }
        this.triggeringSlotId = triggeringSlotId;
    }

    @Override
    public final String getTag() {
        return this.triggeringSlotId;
    }

    @Override
    public final AdTriggerType getPayload() {
        return this.triggerType;
    }

    @Override
    public final String getLabel() {
        return this.triggerId;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof CaptionedTitledItem) {
                CaptionedTitledItem other = (CaptionedTitledItem) o;
                // The other item's isActive result is not compared, so equality rests on label,
                // payload and tag alone.
                if (this.triggerId.equals(other.getLabel()) && this.triggerType.equals(other.getPayload())) {
                    other.isActive();
                    if (this.triggeringSlotId.equals(other.getTag())) {
                        return result;
                    }
                }
            }
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // 1237 is Boolean.hashCode(false), which folds in the constant false flag at the same
        // position where SurveyDismissedTrigger hashes its flag field.
        return (((((this.triggerId.hashCode() ^ 1000003) * 1000003) ^ this.triggerType.hashCode()) * 1000003) ^ 1237) * 1000003 ^ this.triggeringSlotId.hashCode();
    }

    public final String toString() {
        // The trigger type prints as its int value field, not as a name.
        String triggerTypeName = Integer.toString(this.triggerType.value);
        return "SlotIdFulfilledEmptyTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + triggerTypeName + ", shouldOnlyTriggerOnce=false, getTriggeringSlotId=" + this.triggeringSlotId + "}";
    }
}
