/*
 * Header item copied from a ContentItem as type 1, whose own item list holds one display item
 * built with the source's title.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StickyHeaderItem extends ContentItem {
    public StickyHeaderItem(ContentItem contentItem) {
        super(new ArrayList(), contentItem);
        List items = this.itemList;
        List headerItems = new ArrayList<>();
        ComponentBuilder builder = DisplayItem.createDefaultBuilder();
        ItemModelBuilder builderFields = (ItemModelBuilder) builder;
        builderFields.layoutId = 2131624203;
        builderFields.buildFlags |= 0x1000;
        builderFields.title = title;
        headerItems.add(builder.build());
        items.addAll(headerItems);
    }

    /**
     * The key is the source key plus the title: key k with title Goals gives k_Goals, and a null
     * title gives k_null.
     */
    @Override
    public final String getKey() {
        return key + "_" + String.valueOf(title);
    }

    /**
     * Equality is by title text alone, so headers copied from different items with the same title
     * are equal; hashCode also uses the title.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StickyHeaderItem) {
            StickyHeaderItem stickyHeaderItem = (StickyHeaderItem) obj;
            if (title.toString().contentEquals(stickyHeaderItem.title)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return title.hashCode();
    }
}
