/*
 * Subclasses give the old and new list sizes and compare items by position; onItemRangeChanged
 * does nothing by default.
 */
package unnamed;

public abstract class DiffCallback2 {

    public void onItemRangeChanged(int i, int i2) {
    }

    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldItemPosition, int newItemPosition);

    public abstract boolean areContentsTheSame(int oldItemPosition, int newItemPosition);
}
