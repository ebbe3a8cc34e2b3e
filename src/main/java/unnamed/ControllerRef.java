/*
 * Keeps a final reference to one DisplayItemViewHolder for readers of its field.
 */
package unnamed;

public final class ControllerRef {
    public final DisplayItemViewHolder controller;

    public ControllerRef(DisplayItemViewHolder controller) {
        this.controller = controller;
    }
}
