/*
 * Runnable that passes its held list to ListSorter.sort with the argument 4.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSortRunnable implements Runnable {
    public final ArrayList list;

    public ListSortRunnable(ArrayList list) {
        this.list = list;
    }

    @Override
    public final void run() {
        ListSorter.sort(list, 4);
    }
}
