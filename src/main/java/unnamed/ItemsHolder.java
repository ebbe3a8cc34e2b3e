/*
 * Value object with final fields for items, sections and a column count; ItemsPresenter hands it
 * whole to an ItemsHolderView.
 */
package unnamed;

import java.util.List;

public final class ItemsHolder {
    public final List items;
    public final List sections;
    public final int columnCount;

    public ItemsHolder(List items, List sections, int columnCount) {
        this.items = items;
        this.sections = sections;
        this.columnCount = columnCount;
    }
}
