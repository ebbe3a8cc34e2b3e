/*
 * Holds a count and head and tail ItemHolderInfo links, which both constructors leave at 0 and
 * null.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class PoolEntry {

    public static final RectPool defaultPool = new SimpleObjectPool(20);
    public int count;
    public RecyclerView.ItemAnimator.ItemHolderInfo head;
    public RecyclerView.ItemAnimator.ItemHolderInfo tail;

    public PoolEntry() {
    }

    public PoolEntry(int i) {
    }
}
