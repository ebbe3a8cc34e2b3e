/*
 * Pairs a ClientAction with the EntityControllerState it has reached.
 */
package unnamed;

import j$.util.Optional;

public class OrchestrationEntry {
    public final ClientAction action;
    public final EntityControllerState state;

    public OrchestrationEntry(ClientAction action, EntityControllerResult result, EntityControllerState state) {
        this.action = action;
        // The result is not stored; only action and state are kept.
        Optional.ofNullable(result);
        this.state = state;
    }

    /**
     * Builds an entry with no result.
     */
    public OrchestrationEntry(ClientAction action, EntityControllerState state) {
        this(action, null, state);
    }
}
