/*
 * Abstract AdRenderable that adds one accessor for a slot id string.
 */
package unnamed;

public abstract class TriggerWithSlotId implements AdRenderable {
    public abstract String getSlotId();
}
