/*
 * Binds a ToggleControl; CheckableViewHolder flips and stores its check mark on it.
 */
package unnamed;

public interface ItemBinder2 {
    void bind(ToggleControl model);
}
