package unnamed;

import java.util.Set;

/**
 * A task run when all of its required conditions have been met.
 */
public abstract class ConditionalTask {
    protected ConditionalTask() {
    }

    /** Runs the task's work. */
    protected abstract void execute();

    /** The condition types that must all be met before the task runs. */
    protected abstract Set getRequiredConditionTypes();
}
