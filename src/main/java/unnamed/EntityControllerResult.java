/*
 * Outcome of running an action through an entity controller. It carries a result code, a failure
 * reason, a retry flag and follow-up actions. Three shared constants are built once in the static
 * block, each with an empty action list and dequeueKind 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class EntityControllerResult {
    /**
     * Shared empty list used as the additionalActions of all three constants.
     */
    public static final ImmutableList EMPTY_ACTIONS = ImmutableList.of();

    public static final EntityControllerResult WAITING_RESULT;
    public static final EntityControllerResult RETRYABLE_FAILURE;
    public static final EntityControllerResult FAILURE;

    static {
        // One builder is reused by reassigning a fresh instance for each constant, so no field
        // carries over between them.
        ActionOutcomeBuilder builder;

        builder = new ActionOutcomeBuilder();
        builder.retryable = false;
        builder.orchestrationActionResult = 1;
        // EMPTY_ACTIONS is initialized first because static initializers run in textual order.
        // This only rejects a null EMPTY_ACTIONS.
        if (EMPTY_ACTIONS == null) {
            throw new NullPointerException("Null additionalActions");
        }
        builder.additionalActions = EMPTY_ACTIONS;
        builder.dequeueKind = 1;
        // Failure reason 2 sets WAITING_RESULT apart from the two failure constants, which both
        // use 3.
        builder.orchestrationFailureReason = 2;
        WAITING_RESULT = builder.build();

        builder = new ActionOutcomeBuilder();
        builder.retryable = false;
        builder.orchestrationActionResult = 1;
        if (EMPTY_ACTIONS == null) {
            throw new NullPointerException("Null additionalActions");
        }
        builder.additionalActions = EMPTY_ACTIONS;
        builder.dequeueKind = 1;
        builder.orchestrationFailureReason = 3;
        // The retryable flag is first set to false and then to true, so RETRYABLE_FAILURE ends up
        // retryable.
        builder.retryable = true;
        RETRYABLE_FAILURE = builder.build();

        builder = new ActionOutcomeBuilder();
        builder.retryable = false;
        builder.orchestrationActionResult = 1;
        if (EMPTY_ACTIONS == null) {
            throw new NullPointerException("Null additionalActions");
        }
        builder.additionalActions = EMPTY_ACTIONS;
        builder.dequeueKind = 1;
        builder.orchestrationFailureReason = 3;
        // FAILURE matches RETRYABLE_FAILURE in every field except retryable, which stays false.
        FAILURE = builder.build();
    }

    public abstract ImmutableList getAdditionalActions();

    public abstract boolean isRetryable();

    public abstract int getOrchestrationActionResult();

    public abstract int getOrchestrationFailureReason();

    public abstract void clearDequeuePredicate();
}
