/*
 * Collects the values of an EntityControllerResult in mutable fields, either blank or copied from
 * an existing result, and turns them back into a new EntityControllerResultImpl on build.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Builder of {@link EntityControllerResult} values. */
final class ActionOutcomeBuilder {
    public boolean retryable;
    public int orchestrationActionResult;
    public int orchestrationFailureReason;
    public int dequeueKind;
    public ImmutableList additionalActions;

    public ActionOutcomeBuilder() {
    }

    public ActionOutcomeBuilder(EntityControllerResult result) {
        this.orchestrationActionResult = result.getOrchestrationActionResult();
        this.orchestrationFailureReason = result.getOrchestrationFailureReason();
        this.retryable = result.isRetryable();
        this.additionalActions = result.getAdditionalActions();
    }

    /**
     * Each call builds from the current fields, and additionalActions is null unless it was set or
     * copied.
     */
    public final EntityControllerResult build() {
        return new EntityControllerResultImpl(this.orchestrationActionResult, this.orchestrationFailureReason,
            this.retryable, this.additionalActions);
    }
}
