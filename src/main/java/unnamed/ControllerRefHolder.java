/*
 * Keeps a final reference to one CompoundItemHolder for readers of its field.
 */
package unnamed;

public final class ControllerRefHolder {
    public final CompoundItemHolder controller;

    public ControllerRefHolder(CompoundItemHolder controller) {
        this.controller = controller;
    }
}
