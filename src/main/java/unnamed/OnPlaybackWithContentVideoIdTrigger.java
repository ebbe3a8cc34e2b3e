/*
 * Holds an immutable trigger made of an id, a trigger type, a once-only flag and a content video
 * id, and exposes them through the AdCategoryHolder getters: getLabel gives the id, getPayload the
 * type, isActive the flag and getCategory the video id. Equality, hashing and toString are built
 * from these four values, so any holder whose getters return the same values compares equal.
 */
package unnamed;

public final class OnPlaybackWithContentVideoIdTrigger extends AdCategoryHolder {
    private final String triggerId;
    private final AdTriggerType triggerType;
    private final boolean shouldOnlyTriggerOnce;
    private final String contentVideoId;

    public OnPlaybackWithContentVideoIdTrigger(String newTriggerId, AdTriggerType newTriggerType, boolean newShouldOnlyTriggerOnce, String newContentVideoId) {
        // The id and the content video id are rejected when null because equals and hashCode call
        // methods on both; the trigger type is stored without a check.
        if (newTriggerId == null) {
            throw new NullPointerException("Null getTriggerId");
        }
        this.triggerId = newTriggerId;
        this.triggerType = newTriggerType;
        this.shouldOnlyTriggerOnce = newShouldOnlyTriggerOnce;
        if (newContentVideoId == null) {
            throw new NullPointerException("Null getContentVideoId");
        } else {
            this.contentVideoId = newContentVideoId;
        }
    }

    @Override
    public final String getCategory() {
        return this.contentVideoId;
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
        return this.shouldOnlyTriggerOnce;
    }

    @Override
    public final boolean equals(Object other) {
        // Any AdCategoryHolder compares equal when its four getter values match, not just this
        // class; the same instance returns true at once.
        boolean result = true;
        if (other != this) {
            if (other instanceof AdCategoryHolder) {
                AdCategoryHolder that = (AdCategoryHolder) other;
                if (this.triggerId.equals(that.getLabel()) && this.triggerType.equals(that.getPayload()) && this.shouldOnlyTriggerOnce == that.isActive() && this.contentVideoId.equals(that.getCategory())) {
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
        int triggerIdHash = this.triggerId.hashCode();
        // Each step XORs in one field and multiplies by 1000003, and int overflow simply wraps;
        // the flag contributes 1231 when true and 1237 when false.
        return ((((triggerIdHash ^ 1000003) * 1000003 ^ this.triggerType.hashCode()) * 1000003 ^ (true != this.shouldOnlyTriggerOnce ? 1237 : 1231)) * 1000003 ^ this.contentVideoId.hashCode());
    }

    @Override
    public final String toString() {
        // The trigger type prints as its int value rather than through its own toString.
        int triggerTypeValue = this.triggerType.value;
        return "OnPlaybackWithContentVideoIdTrigger{getTriggerId=" + this.triggerId + ", getTriggerType=" + Integer.toString(triggerTypeValue) + ", shouldOnlyTriggerOnce=" + this.shouldOnlyTriggerOnce + ", getContentVideoId=" + this.contentVideoId + "}";
    }
}
