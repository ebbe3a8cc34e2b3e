/*
 * Keeps items ordered by a two-int sort key read from each item's ProgramInfo, ascending, or
 * descending when the order argument is 3. Adding or replacing snapshots the list, merges each new
 * item by its string key so a matching item is replaced instead of duplicated, re-sorts the whole
 * list with a KeyComparator that calls back into getSortKey, and replays a diff between snapshot
 * and result to a SortedListUpdateCallback. Removals keep the order intact, so they skip the diff
 * and announce the removed range directly. Mutators check for the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SortedItemList extends ItemListBase implements MutableItemList {
    /**
     * A value of 3 selects descending order, applied through the constructor argument.
     */
    private final int order;

    /**
     * getSortKey builds a key from the item's SortPosition only when mode is 2 (mode - 1 == 1).
     */
    private final int mode;
    private final List items;
    /**
     * Cached sort keys by item string key; insertSorted and setItem drop an entry whenever an item
     * with that key comes or goes, and getSortKey prefers a cached entry over recomputing.
     */
    private final HashMap pairsById;
    private final Comparator comparator;


    public SortedItemList(int i, int i2) {
        this.mode = i;
        this.order = i2;
        this.items = new ArrayList();
        this.pairsById = new HashMap();
        // KeyComparator keeps a reference to this list and calls getSortKey for both items on
        // every comparison.
        KeyComparator keyComparator = new KeyComparator(new ComparatorWrapper(new PairComparator()), this);
        // reversed() inverts every comparison result, so order 3 sorts the same keys from greatest
        // to least.
        this.comparator = i2 == 3 ? keyComparator.reversed() : keyComparator;
    }

    // Replaces the item with the same key in place, otherwise appends the item.
    private final void insertSorted(Object obj) {
        ProgramInfo programInfo;
        String str;
        // Only ElementsModel items and the element inside an ElementHolder can have a key;
        // anything else, null included, is appended without matching.
        int kindOf = ItemKind.kindOf(obj);
        ElementsModel elementsModel2 = kindOf == 0 ? (ElementsModel) obj : kindOf == 1 ? ((ElementHolder) obj).element : null;
        if (elementsModel2 == null) {
            programInfo = null;
        } else {
            programInfo = elementsModel2.programInfo;
            if (programInfo == null) {
                // A missing ProgramInfo becomes ProgramInfo.DEFAULT so the flag test below still
                // runs.
                programInfo = ProgramInfo.DEFAULT;
            }
        }
        if (programInfo == null) {
            str = null;
        } else {
            // The key counts only when bit 24 (16777216) is set in bits; otherwise the item has no
            // key even if the key field is filled.
            ProgramInfo programInfo2 = (programInfo.bits & 16777216) != 0 ? programInfo : null;
            str = programInfo2 != null ? programInfo2.key : null;
        }
        if (str != null) {
            // The cached pair for this key is dropped first, so the next getSortKey call for it
            // recomputes from item data.
            pairsById.remove(str);
            Iterator it2 = items.iterator();
            int i = 0;
            // Linear search for the first item whose key equals this one, using the same key
            // rules; i ends as that index, or -1 when nothing matches.
            while (true) {
                if (it2.hasNext()) {
                    Object next = it2.next();
                    int kindOf2 = ItemKind.kindOf(next);
                    ElementsModel elementsModel3 = kindOf2 == 0 ? (ElementsModel) next : kindOf2 == 1 ? ((ElementHolder) next).element : null;
                    String str2 = null;
                    if (elementsModel3 != null) {
                        ProgramInfo programInfo3 = elementsModel3.programInfo;
                        if (programInfo3 == null) {
                            programInfo3 = ProgramInfo.DEFAULT;
                        }
                        ProgramInfo programInfo4 = programInfo3 != null ? (programInfo3.bits & 16777216) != 0 ? programInfo3 : null : null;
                        str2 = programInfo4 != null ? programInfo4.key : null;
                    }
                    // Items without a key never match, so a keyed item cannot replace an unkeyed
                    // one.
                    if (str2 == null || !str2.equals(str)) {
                        i++;
                        continue;
                    }
                } else {
                    i = -1;
                }
                if (i >= 0) {
                    // Replacing in place keeps the size, so an item with the same key is replaced
                    // rather than duplicated. Example: inserting X with key "a" into [P with key
                    // "a", Q] gives [X, Q].
                    items.set(i, obj);
                    return;
                }
                break;
            }
        }
        // Appending is enough because every caller sorts the whole list afterwards.
        items.add(obj);
    }


    @Override
    public final boolean add(Object obj) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List<Object> list = items;
        // Snapshot of the list before the change; the diff compares it with the sorted result.
        ArrayList arrayList = new ArrayList(list);
        insertSorted(obj);
        // Collections.sort is stable, so items whose keys compare equal keep their current
        // relative order.
        Collections.sort(list, (Comparator<Object>) comparator);
        // Observers receive the edits the diff finds between snapshot and sorted list through
        // SortedListUpdateCallback, instead of one insert at a fixed position.
        Myers.computeDiff(new DiffCallback(arrayList, list), true).dispatchUpdatesTo(new SortedListUpdateCallback(this));
        // Always true, even when the item replaced a keyed one and the size did not grow.
        return true;
    }


    @Override
    public final boolean addAll(int i, Collection collection) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The index argument is ignored since position comes from sorting; an empty collection
        // returns false without notifying.
        if (collection.isEmpty()) {
            return false;
        }
        List<Object> list = items;
        ArrayList arrayList = new ArrayList(list);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Items are merged one at a time, so a later item in the collection replaces an
            // earlier one with the same key.
            insertSorted(it.next());
        }
        // One sort and one diff cover the whole batch.
        Collections.sort(list, (Comparator<Object>) comparator);
        Myers.computeDiff(new DiffCallback(arrayList, list), true).dispatchUpdatesTo(new SortedListUpdateCallback(this));
        return true;
    }


    @Override
    public final void clear() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = items;
        // Size is captured before clearing so the event covers every removed position; an empty
        // list sends a zero-length range.
        int size = list.size();
        list.clear();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // No diff here, just one range removal from 0 to the old size.
        notifier.notifyItemRangeRemoved(0, size);
    }


    @Override
    public final boolean contains(Object obj) {
        // getClass() acts as a null check: a null argument throws NullPointerException instead of
        // returning false.
        obj.getClass();
        return items.contains(obj);
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }


    @Override
    public final long getItemId(int i) {
        // Ids are positions and change whenever sorting moves an item.
        return i;
    }


    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }


    @Override
    public final void addAllItems(Collection collection) {
        // Appends this list's items to the given collection in their current sorted order.
        collection.addAll(items);
    }


    @Override
    public final void removeRange(int i, int i2) {
    }


    @Override
    public final boolean isEmpty() {
        return items.isEmpty();
    }


    @Override
    public final void moveRange(int i, int i2) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The count must be positive; this is checked before any bounds check.
        if (i2 <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int i3 = i + i2;
        List list = items;
        ListChecks.checkRangeIndexes(i, i3, list.size());
        // subList(i, i3).clear() removes the block [i, i + i2) in one call. Example: size 4, i=1,
        // i2=2 removes positions 1 and 2, leaving the first and last items.
        list.subList(i, i3).clear();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Removing a block cannot break the ordering, so no re-sort or diff is needed; one range
        // removal is sent.
        notifier.notifyItemRangeRemoved(i, i2);
    }

    @Override
    public final void setItem(int i, Object obj) {
        // The null check comes before the thread check, so a null element throws
        // NullPointerException even off the main thread.
        obj.getClass();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = this.items;
        int size = list.size();
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(ListChecks.outOfBoundsMessage(i, size));
        }
        // Snapshot taken before the old item is removed, so the diff still sees it.
        ArrayList arrayList = new ArrayList(list);
        // The item at i leaves before merging, so insertSorted cannot match it; if another
        // remaining item shares the new key, that one is replaced too and the list shrinks by one.
        Object remove = list.remove(i);
        ProgramInfo programInfo = null;
        if (remove != null) {
            int kindOf = ItemKind.kindOf(remove);
            ElementsModel elementsModel = kindOf == 0 ? (ElementsModel) remove : kindOf == 1 ? ((ElementHolder) remove).element : null;
            if (elementsModel == null) {
                programInfo = null;
            } else {
                ProgramInfo programInfo2 = elementsModel.programInfo;
                if (programInfo2 == null) {
                    programInfo2 = ProgramInfo.DEFAULT;
                }
                programInfo = programInfo2 != null ? (programInfo2.bits & 16777216) != 0 ? programInfo2 : null : null;
            }
        }
        String str = programInfo != null ? programInfo.key : null;
        if (str != null) {
            // The old item's cached key is dropped here; insertSorted drops the new item's.
            this.pairsById.remove(str);
        }
        insertSorted(obj);
        // The new item's final position comes from sorting, not from i.
        Collections.sort(list, (Comparator<Object>) this.comparator);
        Myers.computeDiff(new DiffCallback(arrayList, list), true).dispatchUpdatesTo(new SortedListUpdateCallback(this));
    }


    @Override
    public final void replaceItem(Object obj, Object obj2) {
        obj.getClass();
        obj2.getClass();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Finds the first element equal to obj; with no match nothing changes and no event is
        // sent.
        int indexOf = items.indexOf(obj);
        if (indexOf >= 0) {
            setItem(indexOf, obj2);
        }
    }


    @Override
    public final void replaceAll(Collection collection) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = this.items;
        ArrayList arrayList = new ArrayList(list);
        // Clearing before merging means keys collide only within the new collection, where the
        // last item with a key wins.
        list.clear();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            insertSorted(it.next());
        }
        Collections.sort(list, (Comparator<Object>) this.comparator);
        // The diff turns a full replacement into individual edits, with reference-identical items
        // counting as unchanged.
        Myers.computeDiff(new DiffCallback(arrayList, list), true).dispatchUpdatesTo(new SortedListUpdateCallback(this));
    }

    public final ComparablePair getSortKey(Object item) {
        ProgramInfo programInfo;
        ComparablePair comparablePair;
        String str;
        // A null item, or one of another kind, has no ProgramInfo, so it gets neither a cached nor
        // a computed key and the method returns null.
        if (item == null) {
            programInfo = null;
        } else {
            int kindOf = ItemKind.kindOf(item);
            ElementsModel elementsModel = kindOf == 0 ? (ElementsModel) item : kindOf == 1 ? ((ElementHolder) item).element : null;
            if (elementsModel == null) {
                programInfo = null;
            } else {
                programInfo = elementsModel.programInfo;
                if (programInfo == null) {
                    programInfo = ProgramInfo.DEFAULT;
                }
            }
        }
        if (programInfo == null) {
            str = null;
        } else {
            ProgramInfo programInfo2 = (programInfo.bits & 16777216) != 0 ? programInfo : null;
            str = programInfo2 != null ? programInfo2.key : null;
        }
        // A cached pair for the item's key wins over the position stored in the item itself.
        if (str != null) {
            ComparablePair comparablePair2 = (ComparablePair) this.pairsById.get(str);
            if (comparablePair2 != null) {
                return comparablePair2;
            }
        }
        // ProgramInfo is looked up again with the same rules, since it is needed even when the
        // item has no string key.
        if (item == null) {
            programInfo = null;
        } else {
            int kindOf2 = ItemKind.kindOf(item);
            ElementsModel elementsModel2 = kindOf2 == 0 ? (ElementsModel) item : kindOf2 == 1 ? ((ElementHolder) item).element : null;
            if (elementsModel2 != null) {
                programInfo = elementsModel2.programInfo;
                if (programInfo == null) {
                    programInfo = ProgramInfo.DEFAULT;
                }
            }
        }
        if (programInfo != null) {
            // A missing extension or sort value falls back to its DEFAULT instance, so the mode
            // and case tests below always run on an object.
            SortSpec sortSpec = programInfo.extension;
            if (sortSpec == null) {
                sortSpec = SortSpec.DEFAULT;
            }
            if (sortSpec != null) {
                SortValue sortValue = sortSpec.sortValue;
                if (sortValue == null) {
                    sortValue = SortValue.DEFAULT;
                }
                // A position key is built only in mode 2 and only when the sort value holds case
                // 1; any other mode or case gives null.
                if (sortValue != null && this.mode - 1 == 1) {
                    int valueCase = sortValue.valueCase;
                    if (valueCase == 1) {
                        // valueCase is already 1 here, so value is cast to SortPosition and the
                        // DEFAULT branch is never taken.
                        SortPosition sortPosition = valueCase == 1 ? (SortPosition) sortValue.value : SortPosition.DEFAULT;
                        sortPosition.getClass();
                        // Example: primary 4 and secondary 7 give the key (4, 7), which
                        // PairComparator places after (4, 2) and before (5, 0).
                        comparablePair = new ComparablePair(sortPosition.primary, sortPosition.secondary);
                        return comparablePair;
                    }
                }
            }
        }
        // Null key for items without a position; how those order is left to the wrapped
        // comparator.
        comparablePair = null;
        return comparablePair;
    }

    @Override
    public final boolean remove(Object obj) {
        obj.getClass();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Lookup by equals; an absent item returns false with no event.
        int indexOf = items.indexOf(obj);
        if (indexOf >= 0) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            List list = items;
            int size = list.size();
            if (indexOf >= size) {
                throw new IndexOutOfBoundsException(ListChecks.outOfBoundsMessage(indexOf, size));
            }
            // Removal keeps the remaining items sorted, so one single-item removal is sent without
            // a diff.
            list.remove(indexOf);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            notifier.notifyItemRangeRemoved(indexOf, 1);
            return true;
        }
        return false;
    }

    @Override
    public final void add(int i, Object obj) {
        obj.getClass();
        // The index is ignored; the item goes wherever sorting puts it, with add(Object)'s diff
        // notification.
        add(obj);
    }

    @Override
    public final Object remove(int i) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List list = this.items;
        int size = list.size();
        // Both bounds are checked; an out-of-range index throws before any change or event.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(ListChecks.outOfBoundsMessage(i, size));
        }
        Object remove = list.remove(i);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Returns the removed item after a one-item removal event at its old index.
        notifier.notifyItemRangeRemoved(i, 1);
        return remove;
    }

}
