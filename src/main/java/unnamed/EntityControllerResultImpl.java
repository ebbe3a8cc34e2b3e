/*
 * Value class behind EntityControllerResult. Its equals, hashCode and toString cover the result
 * code, failure reason, retry flag and additional actions. Zero is treated as an unset code:
 * equals and hashCode throw NullPointerException on it, and toString prints "null".
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * The dequeue predicate is not stored; clearDequeuePredicate does nothing, and toString always
 * prints it as null.
 */
final class EntityControllerResultImpl extends EntityControllerResult {
    public final int orchestrationActionResult;
    public final int orchestrationFailureReason;
    public final boolean retryable;
    public final ImmutableList additionalActions;

    public EntityControllerResultImpl(int result, int failureReason, boolean retryable, ImmutableList additionalActions) {
        this.orchestrationActionResult = result;
        this.orchestrationFailureReason = failureReason;
        this.retryable = retryable;
        this.additionalActions = additionalActions;
    }

    @Override
    public final ImmutableList getAdditionalActions() {
        return this.additionalActions;
    }

    @Override
    public final boolean isRetryable() {
        return this.retryable;
    }

    @Override
    public final int getOrchestrationActionResult() {
        return this.orchestrationActionResult;
    }

    @Override
    public final int getOrchestrationFailureReason() {
        return this.orchestrationFailureReason;
    }

    @Override
    public final void clearDequeuePredicate() {
    }

    /**
     * Compares against any EntityControllerResult through its getters, so another implementation
     * can be equal to this one.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof EntityControllerResult)) return false;
        EntityControllerResult result = (EntityControllerResult) other;
        int otherActionResult = result.getOrchestrationActionResult();
        // Zero is not a valid value for these enum-like fields
        if (this.orchestrationActionResult == 0) {
            // throw null throws NullPointerException, which stops a zero code from being compared.
            throw null;
        }
        if (this.orchestrationActionResult != otherActionResult) return false;
        int otherFailureReason = result.getOrchestrationFailureReason();
        if (this.orchestrationFailureReason == 0) {
            throw null;
        }
        if (this.orchestrationFailureReason != otherFailureReason || this.retryable != result.isRetryable()) return false;
        // The other result's clearDequeuePredicate() is called before the lists are compared; on
        // this class that call does nothing.
        result.clearDequeuePredicate();
        // Objects.equal also treats two null lists as equal.
        return Objects.equal(this.additionalActions, result.getAdditionalActions());
    }

    @Override
    public final int hashCode() {
        int actionResult = this.orchestrationActionResult;
        if (actionResult == 0) {
            throw null;
        }
        // 0xF4243 is 1000003, the multiplier used below. For example, result code 2 gives 2 ^
        // 1000003 = 1000001.
        int h = actionResult ^ 0xF4243;
        int failureReason = this.orchestrationFailureReason;
        if (failureReason == 0) {
            throw null;
        }
        h = h * 1000003 ^ failureReason;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h = h * 1000003 ^ (this.retryable ? 1231 : 1237);
        // The always-null dequeue predicate contributes only a multiplication step
        h = h * 1000003 * 1000003;
        return h ^ this.additionalActions.hashCode();
    }

    @Override
    public final String toString() {
        // Codes print one lower than stored: a stored 2 prints as "1", and 0 prints as "null".
        String actionResult = this.orchestrationActionResult == 0 ? "null" :
            Integer.toString(this.orchestrationActionResult - 1);
        String failureReason = this.orchestrationFailureReason == 0 ? "null" :
            Integer.toString(this.orchestrationFailureReason - 1);
        return "EntityControllerResult{orchestrationActionResult=" + actionResult +
               ", orchestrationFailureReason=" + failureReason +
               ", retryable=" + this.retryable +
               ", dequeuePredicate=null, additionalActions=" +
               this.additionalActions + "}";
    }
}
