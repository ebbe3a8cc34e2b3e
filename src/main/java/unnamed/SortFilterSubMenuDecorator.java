/*
 * Puts the given ContentMarker into itemState.values under "SortFilterSubMenuContextDecoratorKey"
 * and touches nothing else.
 */
package unnamed;

import com.facebook.litho.ComponentContext;

public final class SortFilterSubMenuDecorator implements ItemContextDecorator {
    private final ContentMarker decorator;

    public SortFilterSubMenuDecorator(ContentMarker contentMarker) {
        this.decorator = contentMarker;
    }

    @Override
    public final void decorate(ItemState2 itemState, ComponentContext renderContext, int i) {
        itemState.values.put("SortFilterSubMenuContextDecoratorKey", this.decorator);
    }
}
