/*
 * Immutable trigger value that carries an id, an AdTriggerType, a once-only flag and a layout id,
 * exposed through the DisplayTitledItem accessors getLabel, getPayload, isActive and
 * getDisplayTitle. Equality and hashing cover all four fields, and equals accepts any
 * DisplayTitledItem that reports the same values.
 */
package unnamed;

public final class SurveyDismissedTrigger extends DisplayTitledItem {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final boolean shouldOnlyTriggerOnce;
    private final String layoutId;

    /**
     * triggerId and layoutId are null-checked in that order. triggerType is not checked, and a
     * null one later makes hashCode and toString throw NullPointerException.
     */
    public SurveyDismissedTrigger(String triggerId, AdTriggerType triggerType, boolean shouldOnlyTriggerOnce, String layoutId) {
        if (triggerId == null) {
            throw new NullPointerException("Null getTriggerId");
        }
        this.triggerId = triggerId;
        this.triggerType = triggerType;
        this.shouldOnlyTriggerOnce = shouldOnlyTriggerOnce;
        if (layoutId == null) {
            throw new NullPointerException("Null getLayoutId");
        }
        this.layoutId = layoutId;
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
    public final String getDisplayTitle() {
        return this.layoutId;
    }

    @Override
    public final boolean isActive() {
        return this.shouldOnlyTriggerOnce;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof DisplayTitledItem) {
                DisplayTitledItem other = (DisplayTitledItem) o;
                if (this.triggerId.equals(other.getLabel()) && this.triggerType.equals(other.getPayload()) && this.shouldOnlyTriggerOnce == other.isActive() && this.layoutId.equals(other.getDisplayTitle())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // The flag enters as Boolean's hash: true gives 1231 and false gives 1237, so
        // shouldOnlyTriggerOnce=true XORs in 1231.
        return ((((((this.triggerId.hashCode() ^ 1000003) * 1000003) ^ this.triggerType.hashCode()) * 1000003) ^ (true != this.shouldOnlyTriggerOnce ? 1237 : 1231)) * 1000003) ^ this.layoutId.hashCode();
    }

    public final String toString() {
        // The trigger type prints as its int value field rather than as a name.
        String triggerTypeName = Integer.toString(this.triggerType.value);
        return "SurveyDismissedTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + triggerTypeName + ", shouldOnlyTriggerOnce=" + this.shouldOnlyTriggerOnce + ", getLayoutId=" + this.layoutId + "}";
    }
}
