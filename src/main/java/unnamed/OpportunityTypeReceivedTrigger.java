/*
 * Holds an immutable trigger fired when an opportunity type is received: a trigger id, a trigger
 * type, an opportunity type and the id of the slot it came from, exposed through the
 * AdRendererItem getters. Its once-only flag is fixed at false, which isActive returns, hashCode
 * folds in as the constant 1237 and toString prints literally. equals compares the four stored
 * values against any AdRendererItem through its getters.
 */
package unnamed;

public final class OpportunityTypeReceivedTrigger extends AdRendererItem {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final OpportunityType opportunityType;
    private final String originatingSlotId;

    public OpportunityTypeReceivedTrigger(String newTriggerId, AdTriggerType newTriggerType, OpportunityType newOpportunityType, String newOriginatingSlotId) {
        // No argument is checked for null here, while equals, hashCode and toString call methods
        // on every field.
        this.triggerId = newTriggerId;
        this.triggerType = newTriggerType;
        this.opportunityType = newOpportunityType;
        this.originatingSlotId = newOriginatingSlotId;
    }

    /**
     * getRenderer returns the opportunity type, and getText below returns the originating slot id.
     */
    @Override
    public final OpportunityType getRenderer() {
        return this.opportunityType;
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

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (other instanceof AdRendererItem) {
                AdRendererItem that = (AdRendererItem) other;
                // The id and type are compared first; the opportunity type and slot id are checked
                // only when those two match.
                if (this.triggerId.equals(that.getLabel()) && this.triggerType.equals(that.getPayload())) {
                    // the flag is queried but not compared
                    that.isActive();
                    if (this.opportunityType.equals(that.getRenderer()) && this.originatingSlotId.equals(that.getText())) {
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
    public final String getText() {
        return this.originatingSlotId;
    }

    @Override
    public final int hashCode() {
        // 1237 is the false value of the fixed once-only flag, kept in the third position where
        // OnPlaybackWithContentVideoIdTrigger places its flag.
        int onceHash = 1237;
        int triggerIdHash = this.triggerId.hashCode();
        int triggerTypeHash = this.triggerType.hashCode();

        return ((((triggerIdHash ^ 1000003) * 1000003 ^ triggerTypeHash) * 1000003 ^ onceHash) * 1000003 ^ this.opportunityType.hashCode()) * 1000003 ^ this.originatingSlotId.hashCode();
    }

    @Override
    public final String toString() {
        // Both enum-like types print as their int values.
        int opportunityTypeValue = this.opportunityType.value;
        int triggerTypeValue = this.triggerType.value;
        return "OpportunityTypeReceivedTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + Integer.toString(triggerTypeValue) + ", shouldOnlyTriggerOnce=false, getOpportunityType=" + Integer.toString(opportunityTypeValue) + ", getOriginatingSlotId=" + this.originatingSlotId + "}";
    }
}
