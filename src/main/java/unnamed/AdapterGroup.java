/*
 * Joins several child item sources into one flat list. Each child sits in a SectionPosition entry
 * whose offset is the total item count of the entries before it, so a global position maps to an
 * entry plus (position - offset). findEntry does that mapping by binary search over the offsets,
 * with an optional shortcut through lastEntry, and getItem, getItemId and bindItem all route
 * through it. addAdapter, removeAdapter and clearAdapters must run on the main looper: they attach
 * or detach the child, reset the cache, recompute offsets with updateOffsets and publish range
 * changes through observable.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AdapterGroup
        extends GroupBase {
    /**
     * Entry found by the last successful findEntry; set back to null whenever entries are added or
     * removed, so a section that has left the list is not returned.
     */
    public transient SectionPosition lastEntry;

    /**
     * SectionPosition entries in display order; after updateOffsets their offsets ascend, which
     * the binary search in findEntry relies on.
     */
    public final List entries;

    public final boolean hasStableIds;
    public final boolean hasConsistentIds;
    /**
     * When true, findEntry first checks whether the position falls inside lastEntry's span before
     * searching.
     */
    private final boolean cacheEnabled;

    /**
     * Count of entries whose child is itself an AdapterGroup, raised in addAdapter and lowered in
     * removeAt.
     */
    private int nestedCount;

    public AdapterGroup(boolean cacheEnabled) {
        this.entries = new ArrayList();
        this.cacheEnabled = cacheEnabled;

        this.hasStableIds = false;
        this.hasConsistentIds = false;
    }

    public AdapterGroup() {
        throw null;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions give null. Example: children with 3 and 5 items have offsets 0
        // and 3, so position 4 lands in the second child at local position 1.
        SectionPosition section = this.findEntry(position);
        return section == null
                ? null
                : section.adapter.getItem(position - section.offset);
    }

    @Override
    public final int getItemCount() {
        // The total is the last entry's offset plus its child's count, so it is right only while
        // offsets are current; offsets 0 and 3 with a last child of 5 items give 8.
        return this.entries.isEmpty()
                ? 0
                : ((SectionPosition) this.entries.get(this.entries.size() - 1)).offset
                        + ((SectionPosition) this.entries.get(this.entries.size() - 1)).adapter.getItemCount();
    }

    @Override
    public final boolean contains(Object item) {
        throw null;
    }

    @Override
    public final void bindItem(ItemState2 state, int adapterPosition) {
        // The listener sees the group-level position, before the owning child binds with its local
        // position.
        this.boundListener.onItemBound(state, this, adapterPosition);
        SectionPosition section = this.findEntry(adapterPosition);
        if(section != null) {
            section.adapter.bindItem(state, adapterPosition - section.offset);
            return;
        }
    }

    @Override
    public final long getItemId(int position) {
        SectionPosition section = this.findEntry(position);
        // A position that maps to no entry yields id 0.
        return section == null ? 0 : section.adapter.getItemId(position - section.offset);
    }

    @Override
    public final boolean isEmpty() {
        return this.getItemCount() == 0;
    }

    /**
     * Matches by identity (==), not equals; a null adapter, an empty list or no match all give -1.
     */
    public final int indexOfAdapter(ItemSource adapter) {
        if(adapter != null) {
            if(!this.entries.isEmpty()) {
                int index;
                for(index = 0; index < this.entries.size(); ++index) {
                    if(((SectionPosition)this.entries.get(index)).adapter == adapter) {
                        return index;
                    }
                }

                return -1;
            }
        }

        return -1;
    }

    /**
     * Returns the global start position of a child. Direct children are checked first; with
     * recursive set, nested AdapterGroups are then searched depth-first and their own offset is
     * added, so a target at offset 4 inside a nested group at offset 10 gives 14.
     */
    public final int positionOfAdapter(ItemSource adapter, boolean recursive) {
        if(adapter != null) {
            for(Object entry: this.entries) {
                if(((SectionPosition)entry).adapter == adapter) {
                    return ((SectionPosition)entry).offset;
                }
            }

            if(recursive) {
                for(Object nestedEntry: this.entries) {
                    if(((SectionPosition)nestedEntry).adapter instanceof AdapterGroup) {
                        int nestedPosition = ((AdapterGroup)((SectionPosition)nestedEntry).adapter).positionOfAdapter(adapter, true);
                        if(nestedPosition != -1) {
                            return ((SectionPosition)nestedEntry).offset + nestedPosition;
                        }
                    }
                }
            }

            return -1;
        }

        return -1;
    }

    /**
     * index is the slot in entries. The return is null when the child is empty or when raise
     * already dispatched the insert; otherwise the caller gets the inserted range to publish
     * itself, e.g. a 4-item child placed after 6 items gives range (6, 4).
     */
    public final ItemRange2 addAdapter(int index, ItemSource adapter, boolean raise) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        SectionPosition section = this.createEntry(adapter);
        ItemSource sectionAdapter = section.adapter;
        sectionAdapter.attach(section);
        if((sectionAdapter instanceof AdapterGroup)) {
            ++this.nestedCount;
        }

        this.entries.add(index, section);
        this.lastEntry = null;
        // Recomputing offsets gives the new section its start position and shifts every section
        // after it.
        this.updateOffsets();
        if(sectionAdapter.isEmpty()) {
            return null;
        }

        if(raise) {
            int start = section.offset;
            int count = sectionAdapter.getItemCount();
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            this.observable.dispatchRangeInserted(start, count);
            return null;
        }

        return new ItemRange2(section.offset, sectionAdapter.getItemCount());
    }

    /**
     * Scans from the end and removes only the last entry holding this adapter. The removed section
     * is out of the list when updateOffsets runs, so its offset still holds the start its items
     * occupied, which is the range reported as removed.
     */
    public final void removeAdapter(ItemSource adapter) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        List entries = this.entries;
        int index = entries.size() - 1;
        while (index >= 0) {
            SectionPosition section = (SectionPosition) entries.get(index);
            ItemSource sectionAdapter = section.adapter;
            if (sectionAdapter != adapter) {
                index--;
                continue;
            }
            this.removeAt(index);
            this.updateOffsets();
            if (!sectionAdapter.isEmpty()) {
                int start = section.offset;
                int count = sectionAdapter.getItemCount();
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    throw new IllegalStateException("Not in application's main thread");
                }
                this.observable.dispatchRangeRemoved(start, count);
            }
            break;
        }
    }

    public final void clearAdapters() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        if(this.entries.isEmpty()) {
            return;
        }

        // Taken before the loop, because getItemCount reads the entries and would return 0 once
        // they are removed.
        int count = this.getItemCount();
        int index;
        for(index = this.entries.size() - 1; index >= 0; --index) {
            this.removeAt(index);
        }

        if(count > 0) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            this.observable.dispatchRangeRemoved(0, count);
        }
    }

    /**
     * Running sums of child counts: children with 2, 0 and 4 items get offsets 0, 2 and 2.
     */
    public final void updateOffsets() {
        int offset = 0;

        for (Object object : this.entries) {
            SectionPosition section = (SectionPosition) object;
            section.offset = offset;
            offset += section.adapter.getItemCount();
        }
    }

    /**
     * Hook that subclasses override to supply their own entry type.
     */
    protected SectionPosition createEntry(ItemSource adapter) {
        return new SectionPosition(this,adapter);
    }

    /**
     * Detaches the child and clears the cache but leaves offsets alone; callers run updateOffsets
     * when they need it.
     */
    public SectionPosition removeAt(final int index) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        SectionPosition entry = (SectionPosition) this.entries.get(index);
        ItemSource adapter = entry.adapter;
        adapter.detach(entry);
        if ((adapter instanceof AdapterGroup)) {
            --this.nestedCount;
        }
        this.lastEntry = null;
        return (SectionPosition) this.entries.remove(index);
    }

    /**
     * Positions outside 0..count-1 give null. A child with no items has an empty span, so the
     * search moves past it; with offsets 0, 2, 2 and counts 2, 0, 4, position 3 ends in the third
     * entry.
     */
    public final SectionPosition findEntry(final int position) {
        if((position < 0) || (position >= this.getItemCount())) {
            return null;
        }

        if(this.cacheEnabled) {
            if((lastEntry != null) && (position >= lastEntry.offset) && (position < (this.lastEntry.offset + this.lastEntry.adapter.getItemCount()))) {
                return lastEntry;
            }
        }

        int low = 0;
        int high = this.entries.size() - 1;
        while (low <= high) {
            // Unsigned shift keeps the midpoint correct even if low + high overflows an int.
            int mid = (low + high) >>> 1;
            SectionPosition section = (SectionPosition) this.entries.get(mid);
            if(position < section.offset) {
                high = mid - 1;
            } else if (position < section.offset + section.adapter.getItemCount()) {

                // found
                lastEntry = section;
                return section;
            } else {
                low = mid + 1;
            }
        }

        return null;
    }
}
