/*
 * Told when an item's state is bound for a source and position.
 */
package unnamed;

public interface ItemBoundListener {
    void onItemBound(final ItemState2 state, final ItemSource source, final int position);
}
