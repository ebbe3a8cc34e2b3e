package unnamed;

/**
 * Read, write and readiness check for a single ActionItem value.
 */
public interface ValueHolder4 {
    ActionItem getValue();

    boolean isReady();

    void setValue(ActionItem actionItem);
}
