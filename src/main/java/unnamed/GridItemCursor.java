/*
 * Caches a layout record (slot, offset from the preceding item, size) for each adapter index in
 * one unbroken run, so that a grid layout can lay cached items out again in either direction
 * before the subclass lays out new ones. applyFlag walks forward from currentIndex + 1, and
 * clearFrom walks backward from startIndex - 1; with nothing laid out, each starts at markedIndex
 * instead. Each walk fetches every view again through owner and cuts the cache where a measured
 * size has changed, then hands the rest to fillForward or fillBackward. appendItem and prependItem
 * grow the cache at its tail or head and keep firstIndex, startIndex and currentIndex in step.
 * getSlots groups a range of cached indices by slot.
 */
package unnamed;

import androidx.leanback.widget.GridLayoutManager;

public abstract class GridItemCursor extends AbstractPositionTracker {
    /**
     * Holds one GridItemSlot per adapter index from firstIndex onward, in index order; its size is
     * (tail - head) & mask.
     */
    protected final ObjectDeque ringBuffer;

    /**
     * Adapter index of the record at the ring head, or -1 while the ring is empty; getSegment
     * subtracts it to locate a record.
     */
    protected int firstIndex;
    /**
     * View fetched by clearFrom for an item whose size changed, kept with that size in
     * pendingIndex so the next appendItem or prependItem reuses it instead of fetching again; both
     * walks null it on exit.
     */
    protected Object pendingValue;
    protected int pendingIndex;

    public GridItemCursor() {
        ringBuffer = new ObjectDeque();
        firstIndex = -1;
    }

    /**
     * Rebuilds each slot's IntDeque as flat start/end pairs of consecutive indices from index
     * through showing, all of which must be cached; items 3, 4 and 6 in slot 0 give [3, 3], then
     * [3, 4], then [3, 4, 6, 6]. Setting head to 0 first empties every slot, and the shared slots
     * array itself is returned.
     */
    @Override
    public final IntDeque[] getSlots(int index, int showing) {
        for (int i = 0; i < capacity; ++i) {
            slots[i].head = 0;
        }
        if (index >= 0) {
            for (int i = index; i <= showing; ++i) {
                int slotId = getSegment(i).a;
                IntDeque slot = slots[slotId];
                int head = slot.head;
                int mask = slot.mask;

                // Extend the last range when it ends right before this item.
                if ((head & mask) > 0) {
                    if (head == 0) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    // A range whose end is i - 1 is extended by replacing that end with i;
                    // otherwise a new [i, i] pair starts.
                    if (slot.elements[head - 1 & mask] == i - 1) {
                        slot.pop();
                        slot.push(i);
                        continue;
                    }
                }
                slot.push(i);
                slot.push(i);
            }
        }
        return slots;
    }

    /**
     * Lays out items forward, first from cached records and then through fillForward, and returns
     * whether anything was laid out. It returns false at once when there are no items or when post
     * is false and withinWindow(holes) already holds.
     */
    @Override
    public final boolean applyFlag(int holes, boolean post) {
        GridLayoutManager layoutManager = ((GridLayoutDelegate) owner).layoutManager;
        LayoutState state = layoutManager.h;

        // Item count: the pre-layout count minus removed items during pre-layout, otherwise the
        // current count, plus layoutManager.i.
        final int maxItems = (state.preLayout
                ? state.preLayoutItemCount - state.removedCount
                : state.itemCount) + layoutManager.i;

        if (maxItems == 0 || !post && withinWindow(holes)) {
            return false;
        }

        boolean layoutCompleted = false;

        try {
            final ObjectDeque ringBuffer = this.ringBuffer;
            // Ring buffer size: (tail - head) wrapped by the capacity mask.
            final int ringBufferSize = ringBuffer.tail - ringBuffer.head & ringBuffer.mask;
            if (ringBufferSize == 0) {
                return fillForward(holes, post);
            }

            final bls owner = this.owner;
            GridLayoutManager layoutManager2 = ((GridLayoutDelegate) owner).layoutManager;
            LayoutState state2 = layoutManager2.h;
            final int maxItems2 = (state2.preLayout
                    ? state2.preLayoutItemCount - state2.removedCount
                    : state2.itemCount) + layoutManager2.i;

            int next;
            int nextPos;
            // Continues after the last laid-out item, whose position owner.b reports; with nothing
            // laid out, it restarts at markedIndex (0 when unset) with the position unknown.
            if (currentIndex >= 0) {
                int lastPos = currentIndex;
                next = currentIndex + 1;
                nextPos = owner.b(lastPos);
            } else {
                int stable = markedIndex;
                if (stable == -1) {
                    stable = 0;
                }

                // With records 10..14 cached (firstIndex 10, size 5), an anchor of 16 or 9
                // discards the cache, 15 keeps it and starts new layout right after it, and 10
                // through 14 are laid out from the cache.
                if (stable > firstIndex + ringBufferSize || stable < firstIndex) {
                    ringBuffer.dropHead(ringBufferSize);
                    return fillForward(holes, post);
                } else if (stable > firstIndex + ringBufferSize - 1) {
                    return fillForward(holes, post);
                }

                next = stable;
                // Integer.MAX_VALUE marks an unknown position: the first item receives it as is,
                // and each later item takes owner.b of the item before plus its own offset.
                nextPos = Integer.MAX_VALUE;
            }
            // Index of the last cached record; the loop goes no further than it and stops early at
            // the item count.
            int stable = firstIndex + (ringBuffer.tail - ringBuffer.head & ringBuffer.mask) - 1;
            while (next < maxItems2 && next <= stable) {
                GridItemSlot segment = getSegment(next);
                if (nextPos != Integer.MAX_VALUE) {
                    nextPos += segment.offset;
                }
                final int lastCap = segment.a;
                final Object[] scratch = this.scratch;
                int lastPos1 = owner.a(next, 1, true, scratch, false);
                // A size that differs from the cached one makes every later record stale, so they
                // are dropped from the tail and stable is lowered to make this item the last one
                // taken from the cache.
                if (lastPos1 != segment.size) {
                    segment.size = lastPos1;
                    ringBuffer.dropTail(stable - next);
                    stable = next;
                }

                this.currentIndex = next;

                if (startIndex < 0) {
                    startIndex = next;
                }
                owner.d(scratch[0], lastPos1, lastCap, nextPos, true);
                layoutCompleted = true;

                if (!post && withinWindow(holes)) {
                    return layoutCompleted;
                }
                if (nextPos == Integer.MAX_VALUE) {
                    nextPos = owner.b(next);
                }
                // With post set, laying out an item in the last slot ends the pass.
                if (lastCap == capacity - 1 && post) {
                    return layoutCompleted;
                }
                next++;
            }
            // Items past the cache, or past a cut, are laid out by the subclass.
            return fillForward(holes, post);
        } finally {
            // Runs on every return, including early ones, and drops references to fetched views.
            scratch[0] = null;
            pendingValue = null;
        }
    }

    /**
     * Backward counterpart of applyFlag: lays out cached records below startIndex, or from
     * markedIndex when nothing is laid out, down to max(layoutManager.i, firstIndex), then calls
     * fillBackward.
     */
    @Override
    public final void clearFrom(int lines) {
        GridLayoutManager layoutManager = ((GridLayoutDelegate) owner).layoutManager;
        LayoutState state = layoutManager.h;

        final int maxItems = (state.preLayout
                ? state.preLayoutItemCount - state.removedCount
                : state.itemCount) + layoutManager.i;

        if (maxItems == 0 || reachedWindow(lines)) {
            return;
        }
        try {
            ObjectDeque ringBuffer = this.ringBuffer;
            final int size = ringBuffer.tail - ringBuffer.head & ringBuffer.mask;
            if (size == 0) {
                fillBackward(lines);
                return;
            }

            int posRef;
            int delta;
            int index;
            // Each item is placed at the following item's position minus that item's offset; item
            // 13 at 500 with offset 120 puts item 12 at 380.
            if (startIndex >= 0) {
                index = startIndex;
                posRef = owner.b(index);
                delta = getSegment(startIndex).offset;
                --index;
            } else {
                int anchor = markedIndex;
                if (anchor == -1) {
                    anchor = 0;
                }
                // An anchor past the last record, or more than one below firstIndex, discards the
                // cache; exactly firstIndex - 1 keeps it and leaves the prepending to
                // fillBackward.
                if (anchor > firstIndex + size - 1 || anchor < firstIndex - 1) {
                    ringBuffer.dropHead(size);
                    fillBackward(lines);
                    return;
                } else if (anchor < firstIndex) {
                    fillBackward(lines);
                    return;
                }
                posRef = Integer.MAX_VALUE;
                delta = 0;
                index = anchor;
            }

            final int endLine = Math.max(((GridLayoutDelegate) owner).layoutManager.i, firstIndex);
            for (; index >= endLine; --index) {
                GridItemSlot segment = getSegment(index);
                final int lastCap = segment.a;
                final Object[] scratch = this.scratch;
                int lastPos1 = owner.a(index, 1, false, scratch, false);
                // On a size change, records from firstIndex through index are dropped and the
                // fetched view and size are kept for the next prepend; with firstIndex 10,
                // startIndex 13 and index 12, three records go and firstIndex becomes 13.
                if (lastPos1 != segment.size) {
                    ringBuffer.dropHead(index + 1 - firstIndex);
                    firstIndex = startIndex;
                    pendingIndex = lastPos1;
                    pendingValue = scratch[0];
                    break;
                }

                startIndex = index;

                if (currentIndex < 0) {
                    currentIndex = index;
                }
                owner.d(scratch[0], lastPos1, lastCap, posRef - delta, true);

                if (reachedWindow(lines)) {
                    return;
                }
                posRef = owner.b(index);
                delta = segment.offset;
            }

            // Runs inside the try, so the view kept above is still there for it before finally
            // clears it.
            fillBackward(lines);
        } finally {
            scratch[0] = null;
            pendingValue = null;
        }
    }

    /**
     * Adds the record for index at the ring tail, lays the item out at reference through owner.d
     * and returns its size. When an item is laid out, index must follow both currentIndex and the
     * last cached record, and the stored offset is reference minus that item's position.
     */
    protected final int appendItem(int index, int slotIndex, int reference) {
        final int posRef;
        if (currentIndex >= 0) {
            if (currentIndex != firstIndex + (ringBuffer.tail - ringBuffer.head & ringBuffer.mask) - 1
                    || currentIndex != index - 1) {
                throw new IllegalStateException();
            }
            posRef = reference - owner.b(currentIndex);
        } else {
            // With nothing laid out, an item right after the cache gets an estimated offset: the
            // size plus tolerance of the last cached item in the same slot (or else the last
            // cached item), negated when descending, minus the offsets of the records after it. A
            // match at 13 with size 100, tolerance 8 and record 14 at offset 30 gives 78.
            final ObjectDeque ringBuffer = this.ringBuffer;
            final int ringBufferSize = ringBuffer.tail - ringBuffer.head & ringBuffer.mask;
            if (ringBufferSize <= 0) {
                posRef = 0;
            } else {
                if (index != firstIndex + ringBufferSize) {
                    posRef = 0;
                } else {
                    int refView = index - 1;
                    while (refView >= firstIndex) {
                        if (getSegment(refView).a == slotIndex) {
                            break;
                        }
                        refView--;
                    }
                    // No earlier item in this slot: measure from the last item.
                    if (refView < firstIndex) {
                        refView = firstIndex + ringBufferSize - 1;
                    }

                    int refPos;
                    if (descending) {
                        refPos = -getSegment(refView).size - tolerance;
                    } else {
                        refPos = getSegment(refView).size + tolerance;
                    }
                    for (int i = refView + 1, to = firstIndex + ringBufferSize - 1; i <= to; i++) {
                        refPos -= getSegment(i).offset;
                    }

                    posRef = refPos;
                }
            }
        }

        final GridItemSlot segment = new GridItemSlot(slotIndex, posRef);
        final int tail = ringBuffer.tail;
        ringBuffer.elements[tail] = segment;
        // The tail wraps through the mask; meeting head means the array is full, so it grows.
        if ((ringBuffer.tail = tail + 1 & ringBuffer.mask) == ringBuffer.head) {
            ringBuffer.grow();
        }
        int endPosition;
        Object view;
        final Object[] scratchView;
        // A view kept by clearFrom is used once instead of fetching again.
        if (pendingValue != null) {
            endPosition = segment.size = pendingIndex;
            view = pendingValue;
            pendingValue = null;
        } else {
            scratchView = scratch;
            endPosition = segment.size = owner.a(index, 1, true, scratchView, false);
            view = scratchView[0];
        }
        // The only record in the ring sets firstIndex, startIndex and currentIndex to index.
        if ((ringBuffer.tail - ringBuffer.head & ringBuffer.mask) == 1) {
            startIndex = firstIndex = currentIndex = index;
        } else {
            if (currentIndex < 0) {
                currentIndex = startIndex = index;
            } else {
                ++currentIndex;
            }
        }
        owner.d(view, endPosition, slotIndex, reference, true);
        return segment.size;
    }

    /**
     * Adds the record for index at the ring head with offset 0 and lays the item out at reference
     * minus its size (plus when descending); when items are laid out, index must be firstIndex -
     * 1. The old head's position is read before the insert, and its offset becomes the gap:
     * reference 400 and size 100 place the item at 300, so a head at 400 gets offset 100.
     */
    protected final int prependItem(int index, int slotIndex, int reference) {
        if (startIndex >= 0 && (startIndex != firstIndex
                || startIndex != index + 1)) {
            throw new IllegalStateException();
        }
        GridItemSlot head = firstIndex >= 0 ? getSegment(firstIndex) : null;
        final int headDelta = owner.b(firstIndex);
        final GridItemSlot segment = new GridItemSlot(slotIndex, 0);
        final int newHead = ringBuffer.head - 1 & ringBuffer.mask;
        ringBuffer.head = newHead;
        ringBuffer.elements[newHead] = segment;
        if (newHead == ringBuffer.tail) {
            ringBuffer.grow();
        }
        Object view;
        final int endPosition;
        final Object[] scratchView;
        if (pendingValue != null) {
            endPosition = segment.size = pendingIndex;
            view = pendingValue;
            pendingValue = null;
        } else {
            scratchView = scratch;
            endPosition = segment.size = owner.a(index, 1, false, scratchView, false);
            view = scratchView[0];
        }
        startIndex = firstIndex = index;
        if (currentIndex < 0) {
            currentIndex = index;
        }

        int end;
        if (!descending) {
            end = reference - endPosition;
        } else {
            end = reference + endPosition;
        }
        if (head != null) {
            head.offset = headDelta - end;
        }
        owner.d(view, endPosition, slotIndex, end, true);
        return segment.size;
    }

    /**
     * Maps an index to element (head + index - firstIndex) & mask and returns null outside the
     * cached run; with head 6, mask 7 and firstIndex 10, index 13 is element 1.
     */
    @Override
    public final GridItemSlot getSegment(int index) {
        final int rel = index - firstIndex;
        if (rel >= 0) {
            final ObjectDeque ringBuffer = this.ringBuffer;
            final Object[] elements = ringBuffer.elements;
            final int tail = ringBuffer.tail;
            final int head = ringBuffer.head;
            final int mask = ringBuffer.mask;
            final int size = tail - head & mask;
            if (rel < size) {
                if (rel >= size) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                return (GridItemSlot) elements[head + rel & mask];
            }
        }
        return null;
    }

    /**
     * Lays out items beyond the cache; applyFlag returns its result.
     */
    protected abstract boolean fillForward(int holes, boolean post);

    protected abstract void fillBackward(int holes);

    /**
     * Drops records from position through the last cached one; with 10..14 cached, position 12
     * drops three and leaves 10 and 11. An empty ring sets firstIndex back to -1.
     */
    @Override
    public final void trimAfter(int position) {
        super.trimAfter(position);
        ObjectDeque ringBuffer = this.ringBuffer;
        ringBuffer.dropTail(firstIndex + (ringBuffer.tail - ringBuffer.head & ringBuffer.mask) - 1 - position + 1);
        if ((ringBuffer.tail - ringBuffer.head & ringBuffer.mask) == 0) {
            firstIndex = -1;
        }
    }
}
