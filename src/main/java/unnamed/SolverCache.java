package unnamed;

/**
 * Shared state of one solver's rows (LinearConstraintRow, PriorityGoalRow, LinkedVariableList):
 * its variables indexed by id, so a row that stores only ids can look a variable up.
 */
public final class SolverCache {
    public PooledVariable[] indexedVariables = new PooledVariable[32];

    public SolverCache() {
    }
}
