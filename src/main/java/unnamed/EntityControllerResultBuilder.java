/*
 * Base builder whose build() checks the result from createResult() before returning it.
 */
package unnamed;

public abstract class EntityControllerResultBuilder {
    public EntityControllerResultBuilder() {
    }

    public EntityControllerResultBuilder(int i) {
    }

    public abstract EntityControllerResult createResult();

    /**
     * build() rejects action result code 1 with IllegalArgumentException. It allows additional
     * actions only when the code is 2, and otherwise throws IllegalStateException.
     */
    public final EntityControllerResult build() {
        EntityControllerResult result = createResult();
        // createResult() must return an EntityControllerResultImpl, or this cast throws
        // ClassCastException.
        EntityControllerResultImpl impl = (EntityControllerResultImpl) result;
        if (impl.orchestrationActionResult == 1) {
            throw new IllegalArgumentException();
        }
        // With code 3 and one follow-up action this throws. With code 2 any number of actions
        // passes.
        if (impl.orchestrationActionResult != 2 && !impl.additionalActions.isEmpty()) {
            throw new IllegalStateException("Failed EntityControllerResult cannot contain additional actions.");
        }
        return result;
    }
}
