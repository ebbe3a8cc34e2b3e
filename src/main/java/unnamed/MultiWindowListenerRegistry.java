/*
 * Lets callers add and remove a ValueConsumer tied to multi-window mode changes.
 */
package unnamed;

public interface MultiWindowListenerRegistry {
    void addOnMultiWindowModeChangedListener(ValueConsumer valueConsumer);
    void removeOnMultiWindowModeChangedListener(ValueConsumer valueConsumer);
}
