/*
 * Holds one DisplayItemViewHolder, set at construction and never reassigned.
 */
package unnamed;

public final class ControllerHolder9 {
    public final DisplayItemViewHolder controller;

    public ControllerHolder9(DisplayItemViewHolder controller) {
        this.controller = controller;
    }
}
