/*
 * Maps an EngagementStateMachine to its engagementType field.
 */
package unnamed;

public final class EntryContentGetter implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        return ((EngagementStateMachine) obj).engagementType;
    }
}
