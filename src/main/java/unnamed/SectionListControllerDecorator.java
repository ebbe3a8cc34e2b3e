/*
 * Puts the wrapped SectionListController into itemState.values under the key
 * "sectionListController", so rendered items can look it up there.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class SectionListControllerDecorator implements ItemContextDecorator {
    private final SectionListController sectionListController;

    public SectionListControllerDecorator(SectionListController sectionListController) {
        this.sectionListController = sectionListController;
    }

    @Override
    public final void decorate(ItemState2 itemState, ComponentContext renderContext, int i) {
        itemState.values.put("sectionListController", this.sectionListController);
    }
}
