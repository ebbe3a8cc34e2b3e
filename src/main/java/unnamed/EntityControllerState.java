/*
 * Lifecycle states attached to an OrchestrationEntry while an action is processed.
 */
package unnamed;

public enum EntityControllerState {
    WAITING,
    SUCCESS_WAITING_ON_SUBACTIONS,
    PROGRESS_SUBACTION_PROCESSED,
    SUCCESS_FULLY_COMPLETE,
    DEQUEUED,
    FAILED
}
