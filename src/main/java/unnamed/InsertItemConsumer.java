/*
 * Copies one element of a source list into the presenter's item list and inserts a matching row
 * into the list adapter, shifted by a fixed offset. The row is a binding built by filtering the
 * element through the store, mapping each result with ItemActionFunction and binding the list to
 * the presenter's context.
 */
package unnamed;

import java.util.List;
import java.util.function.IntConsumer;
import java.util.stream.Collectors;
import com.google.common.collect.ImmutableList;

public final class InsertItemConsumer implements IntConsumer {
    public final DownloadListPresenter controller;
    public final List items;
    public final int insertIndex;

    public InsertItemConsumer(DownloadListPresenter controller, List items, int insertIndex) {
        this.controller = controller;
        this.items = items;
        this.insertIndex = insertIndex;
    }

    @Override
    public void accept(int index) {
        String item = (String) this.items.get(index);
        // The presenter list gets the element at the same index as in the source list, so the two
        // lists must already line up up to that index.
        this.controller.items.add(index, item);
        RecyclerComponent adapter = this.controller.listState;
        Object[] items = {(String) this.items.get(index)};
        for (int i = 0; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }

        // The adapter position is the index plus the offset; for example, index 2 with offset 3
        // inserts at adapter position 5.
        int insertIndex = index + this.insertIndex;
        List itemList = this.controller.store.filterItems(ImmutableList.copyOf(items));
        ActionBindingContextCallable actionBinderCallable =
                this.controller.binder.bind(
                        (Iterable) itemList.stream()
                                .map(
                                        new ItemActionFunction(this.controller))
                                .collect(Collectors.toList()),
                        this.controller.context);
        adapter.insertItem(insertIndex, actionBinderCallable);
    }
}
