package unnamed;

/**
 * Conditions a {@link ConditionalTask} can wait for.
 */
public enum ConditionType {
    NETWORK_CHANGE
}
