/*
 * Keeps a list of SnapEntry records in step with a RecyclerView adapter by registering itself as
 * that adapter's data observer. Each change callback finds its place in spans by binary search,
 * then removes, shifts or re-adds entries, and calls onIndexChanged on the notifier's owner when
 * the list changed. Only position 0 ever receives an entry, so a rebuild leaves at most one.
 * cursorIndex marks the current entry, and hasNext, peekNextEnd and peekNextStart read the entry
 * just after it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.support.v7.widget.RecyclerView;

final class ItemPositionIndex extends RecyclerView.AdapterDataObserver {
    private final RecyclerView.Adapter adapter;
    /**
     * Read once here, so a later change to the adapter's stable-id setting is not picked up.
     */
    private final boolean hasStableIds;
    public int cursorIndex;
    public int cursorOffset;
    public Notifier notifier;
    /**
     * Kept in ascending position order; each entry holds flags, an adapter position and an item
     * id, which is Long.MAX_VALUE when the adapter lacks stable ids.
     */
    public final List spans;

    public ItemPositionIndex(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        this.hasStableIds = adapter.hasStableIds();
        this.spans = new ArrayList();
        // Registration happens before any caller can set notifier, so changes that arrive before
        // then update spans without telling anyone.
        adapter.registerAdapterDataObserver(this);
        // -1 means no current entry, and the peek and hasNext methods then look at the first
        // entry.
        this.cursorIndex = -1;
        this.cursorOffset = -1;
    }

    /**
     * Adds deltaPosition to every entry from startIndex to the end, keeping positions aligned with
     * the adapter after an insert or a removal.
     */
    private final void shiftSpansFrom(int startIndex, int deltaPosition) {
        List list = this.spans;
        while (true) {
            int size = list.size();
            if (startIndex < size) {
                SnapEntry snapEntry = (SnapEntry) list.get(startIndex);
                snapEntry.position += deltaPosition;
                startIndex++;
            } else {
                return;
            }
        }
    }

    /**
     * Entries inside [positionStart, positionEnd] are reset or dropped, and gaps are refilled
     * through addSpanRange. Example with empty spans and a change of (0, 3): positionEnd is 2 and
     * the search returns -1, so index is 0, which equals size; addSpanRange(0, 0, 2) adds the
     * position-0 entry, index drops to -1 so the loop is skipped, and the notifier fires.
     */
    private final void onItemsChanged(int positionStart, int itemCount) {
        boolean changed = false;
        int index;
        int rangeStart;
        List list = this.spans;
        int positionEnd = (positionStart + itemCount) - 1;
        int binarySearch = Collections.binarySearch(list, new SnapEntry(0, positionEnd, Long.MAX_VALUE));
        if (binarySearch < 0) {
            index = -(binarySearch + 1);
        } else {
            index = binarySearch;
        }
        // No entry reaches positionEnd, or there are none, so the part of the range after the last
        // entry is filled first.
        if (index == list.size()) {
            int previous = index - 1;
            if (list.isEmpty()) {
                rangeStart = positionStart;
            } else {
                rangeStart = Math.max(positionStart, ((SnapEntry) list.get(previous)).position + 1);
            }
            changed = addSpanRange(index, rangeStart, positionEnd);
            index = previous;
        }
        if (index >= 0 && index < list.size()) {
            SnapEntry snapEntry = (SnapEntry) list.get(index);
            while (true) {
                int position = snapEntry.position;
                if (position < positionStart) {
                    break;
                }
                if (position <= positionEnd) {
                    // The position-0 entry is kept, with its flags restored to 111; any other
                    // entry inside the range is dropped.
                    if (position == 0) {
                        if (snapEntry.flags != 111) {
                            snapEntry.flags = 111;
                            changed = true;
                        }
                    } else {
                        list.remove(index);
                        changed = true;
                    }
                    // Refills the gap between the previous entry and this one, clipped to the
                    // changed range.
                    if (index > 0) {
                        changed |= addSpanRange(index, Math.max(positionStart, ((SnapEntry) list.get(index - 1)).position + 1), snapEntry.position - 1);
                    }
                }
                if (index <= 0) {
                    break;
                }
                index--;
                snapEntry = (SnapEntry) list.get(index);
            }
            // Fills what remains between positionStart and the lowest entry reached.
            int position = snapEntry.position;
            if (positionStart < position) {
                changed |= addSpanRange(index, positionStart, Math.min(positionEnd, position - 1));
            }
        }
        // The owner is told only when an entry was added or removed, or had its flags changed.
        if (changed) {
            Notifier notifier = this.notifier;
            if (notifier != null) {
                notifier.owner.onIndexChanged();
            }
        }
    }

    // Only position 0 gets an entry.
    private final boolean addSpanRange(int insertionIndex, int positionStart, int positionEnd) {
        boolean changed = false;
        // Walking down from positionEnd and inserting each new entry at the same index leaves them
        // in ascending order.
        for (int pos = positionEnd; pos >= positionStart; pos--) {
            if (pos == 0) {
                List list = this.spans;
                // Long.MAX_VALUE marks an entry with no item id, and ViewAttachRunnable2 compares
                // against it.
                long itemId = this.hasStableIds ? this.adapter.getItemId(pos) : Long.MAX_VALUE;
                list.add(insertionIndex, new SnapEntry(111, pos, itemId));
                changed = true;
            }
        }
        return changed;
    }

    @Override // unnamed.DataObserver
    public final void onChanged() {
        rebuild();
    }

    @Override // unnamed.DataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onItemsChanged(positionStart, itemCount);
    }

    @Override // unnamed.DataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onItemsChanged(positionStart, itemCount);
    }

    /**
     * Drops entries in [positionStart, positionStart + itemCount) and moves later ones down by
     * itemCount. Example: with one entry at 0 and (0, 2) removed, the search hits index 0, that
     * entry is removed, and because index 0 was below the original size 1 the shift runs (doing
     * nothing) and the notifier fires.
     */
    @Override // unnamed.DataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        int index;
        List list = this.spans;
        int binarySearch = Collections.binarySearch(list, new SnapEntry(0, positionStart, Long.MAX_VALUE));
        if (binarySearch < 0) {
            index = -(binarySearch + 1);
        } else {
            index = binarySearch;
        }
        // The size before removal tells whether anything at or after positionStart existed, and so
        // whether to notify.
        int size = list.size();
        while (index < list.size()) {
            int position = ((SnapEntry) list.get(index)).position;
            if (position < positionStart || position >= positionStart + itemCount) {
                break;
            }
            list.remove(index);
        }
        if (index < size) {
            shiftSpansFrom(index, -itemCount);
            Notifier notifier = this.notifier;
            if (notifier != null) {
                notifier.owner.onIndexChanged();
            }
        }
    }

    /**
     * Moves entries at or after positionStart up by itemCount, then adds entries for the new
     * range. Example: with one entry at 0, inserting (0, 1) finds index 0, shifts that entry to 1,
     * and addSpanRange puts a fresh position-0 entry ahead of it.
     */
    @Override // unnamed.DataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        boolean shifted;
        int index;
        List list = this.spans;
        int binarySearch = Collections.binarySearch(list, new SnapEntry(0, positionStart, Long.MAX_VALUE));
        if (binarySearch < 0) {
            index = -(binarySearch + 1);
        } else {
            index = binarySearch;
        }
        if (index < list.size()) {
            shiftSpansFrom(index, itemCount);
            shifted = true;
        } else {
            shifted = false;
        }
        if (addSpanRange(index, positionStart, (positionStart + itemCount) - 1) || shifted) {
            Notifier notifier = this.notifier;
            if (notifier != null) {
                notifier.owner.onIndexChanged();
            }
        }
    }

    /**
     * Returns the position of the entry after the cursor, or of the first entry when cursorIndex
     * is -1, and -1 when there is no such entry.
     */
    final int peekNextEnd() {
        if (this.cursorIndex == -1) {
            List list = this.spans;
            if (list.isEmpty()) {
                return -1;
            }
            return ((SnapEntry) list.get(0)).position;
        }
        int cursorIndex = this.cursorIndex + 1;
        List list2 = this.spans;
        if (cursorIndex < list2.size()) {
            return ((SnapEntry) list2.get(cursorIndex)).position;
        }
        return -1;
    }

    /**
     * Same lookup as peekNextEnd, but it returns the entry's flags, and 0 when there is no such
     * entry.
     */
    final int peekNextStart() {
        if (this.cursorIndex == -1) {
            List list = this.spans;
            if (list.isEmpty()) {
                return 0;
            }
            return ((SnapEntry) list.get(0)).flags;
        }
        int cursorIndex = this.cursorIndex + 1;
        List list2 = this.spans;
        if (cursorIndex < list2.size()) {
            return ((SnapEntry) list2.get(cursorIndex)).flags;
        }
        return 0;
    }

    public final void rebuild() {
        this.spans.clear();
        // getItemCount is called on every pass; only position 0 yields an entry, so an empty
        // adapter leaves spans empty.
        for (int position = 0; position < this.adapter.getItemCount(); position++) {
            if (position == 0) {
                long itemId = this.hasStableIds ? this.adapter.getItemId(position) : Long.MAX_VALUE;
                this.spans.add(new SnapEntry(111, position, itemId));
            }
        }
        Notifier notifier = this.notifier;
        if (notifier != null) {
            notifier.owner.onIndexChanged();
        }
    }

    /**
     * True exactly when peekNextEnd would find an entry instead of returning -1.
     */
    final boolean hasNext() {
        if (this.cursorIndex == -1) {
            return !this.spans.isEmpty();
        }
        if (this.cursorIndex < this.spans.size() - 1) {
            return true;
        }
        return false;
    }
}
