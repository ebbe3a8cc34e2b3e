/*
 * Immutable trigger value with an id, an AdTriggerType, a once-only flag and a layout id, read
 * back through the SubtitledItem accessors. The layout id serves as the display subtitle and the
 * flag as isActive. Its equals accepts any SubtitledItem with matching values, and hashCode mixes
 * the same four fields.
 */
package unnamed;

public final class SurveySubmittedTrigger extends SubtitledItem {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final boolean shouldOnlyTriggerOnce;
    private final String layoutId;

    /**
     * Rejects a null triggerId or layoutId with NullPointerException. A null triggerType passes
     * here but fails later in hashCode and toString.
     */
    public SurveySubmittedTrigger(String triggerId, AdTriggerType triggerType, boolean shouldOnlyTriggerOnce, String layoutId) {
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
    public final String getDisplaySubtitle() {
        return this.layoutId;
    }

    @Override
    public final boolean isActive() {
        return this.shouldOnlyTriggerOnce;
    }

    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof SubtitledItem) {
                SubtitledItem other = (SubtitledItem) o;
                if (this.triggerId.equals(other.getLabel()) && this.triggerType.equals(other.getPayload()) && this.shouldOnlyTriggerOnce == other.isActive() && this.layoutId.equals(other.getDisplaySubtitle())) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // A false flag contributes 1237 and a true one 1231, matching Boolean.hashCode, so
        // toggling only the flag changes the hash.
        return ((((((this.triggerId.hashCode() ^ 1000003) * 1000003) ^ this.triggerType.hashCode()) * 1000003) ^ (true != this.shouldOnlyTriggerOnce ? 1237 : 1231)) * 1000003) ^ this.layoutId.hashCode();
    }

    public final String toString() {
        // Prints the trigger type as its numeric value field.
        String triggerTypeName = Integer.toString(this.triggerType.value);
        return "SurveySubmittedTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + triggerTypeName + ", shouldOnlyTriggerOnce=" + this.shouldOnlyTriggerOnce + ", getLayoutId=" + this.layoutId + "}";
    }
}
