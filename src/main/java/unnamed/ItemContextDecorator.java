package unnamed;

import com.facebook.litho.ComponentContext;

/**
 * Puts values into an item's state before it is rendered (SortFilterMenuDecorator,
 * SortFilterSubMenuDecorator and SectionListControllerDecorator store their models under fixed
 * keys). Not the InnerTube request ContextDecorator.
 */
public interface ItemContextDecorator {
    void decorate(ItemState2 itemState, ComponentContext renderContext, int position);
}
