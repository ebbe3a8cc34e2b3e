/*
 * On every bind, whatever the position, puts this binder's single shared counter into the item's
 * state under "horizontalShelfColumnCountSupplier".
 */
package unnamed;

public final class HorizontalShelfColumnCountBinder implements ItemBoundListener {
    private final SharedCounter counter;

    public HorizontalShelfColumnCountBinder(SharedCounter counter) {
        this.counter = counter;
    }

    @Override
    public final void onItemBound(ItemState2 state, ItemSource holder, int position) {
        state.values.put("horizontalShelfColumnCountSupplier", this.counter);
    }
}
