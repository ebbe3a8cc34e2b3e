/*
 * Answers a diff routine's questions about two list snapshots taken at construction. Item identity
 * is decided by equals, with two nulls counting as the same item, while content sameness is
 * reference equality, so an equal but distinct object is reported as the same item with changed
 * content.
 */
package unnamed;

import java.util.List;

public final class DiffCallback extends DiffCallback2 {
    final List oldList;
    final List newList;

    public DiffCallback(List list, List list2) {
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public final int getOldListSize() {
        return newList.size();
    }

    @Override
    public final int getNewListSize() {
        return oldList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        List list = this.newList;
        Object obj = oldList.get(oldItemPosition);
        Object obj2 = list.get(newItemPosition);
        // A null against a non-null is never the same item; two nulls are.
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        List list = this.newList;
        // Reference comparison: only the identical instance counts as unchanged content.
        return oldList.get(oldItemPosition) == list.get(newItemPosition);
    }
}
