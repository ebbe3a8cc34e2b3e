/*
 * Removes the element at an index from the presenter list and the adapter row at the index plus a
 * fixed offset; for example, index 1 with offset 2 removes adapter row 3.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class RemoveItemConsumer implements IntConsumer {
    public final DownloadListPresenter controller;
    public final int offset;

    public RemoveItemConsumer(DownloadListPresenter controller, int offset) {
        this.controller = controller;
        this.offset = offset;
    }

    @Override
    public void accept(int index) {
        controller.items.remove(index);
        this.controller.listState.removeItem(offset + index);
    }
}
