/*
 * Exposes a list as an ElementsDataSource. The size is the list size, and each index returns its
 * element cast to MessageImpl3.
 */
package unnamed;

import java.util.List;

public final class ListDataSource2 implements ElementsDataSource {
    public final List items;

    public ListDataSource2(List items) {
        this.items = items;
    }

    @Override
    public final int getSize() {
        return items.size();
    }

    @Override
    public final MessageImpl3 getResource(int index) {
        return (MessageImpl3) items.get(index);
    }
}
