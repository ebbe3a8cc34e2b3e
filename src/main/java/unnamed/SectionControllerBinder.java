/*
 * On every bind, whatever the position, puts this binder's single controller into the item state
 * under "sectionController".
 */
package unnamed;

public final class SectionControllerBinder implements ItemBoundListener {
    private final SectionController controller;

    public SectionControllerBinder(SectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onItemBound(ItemState2 state, ItemSource holder, int position) {
        state.values.put("sectionController", this.controller);
    }
}
