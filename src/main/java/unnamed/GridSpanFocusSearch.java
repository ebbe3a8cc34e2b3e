/*
 * Grows a staggered, multi-span grid in both directions. fillForward appends items after
 * currentIndex and fillBackward prepends items before startIndex, placing them span by span at a
 * span's current edge plus or minus tolerance. Each cached slot carries a (read here as its span
 * number), an offset from the previous item and a size, so getItemStart and getItemEnd rebuild a
 * span's edge by summing offsets from the value owner.b gives for startIndex or currentIndex.
 * findSpanBoundary, lowerBound and upperBound supply the reference edge that a new row must reach,
 * and isBeforeStart and isAfterEnd stop filling at the caller's limit. The descending flag mirrors
 * every computation.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

/**
 * Uses the inherited startIndex, currentIndex and firstIndex, the ring buffer of cached slots, and
 * capacity, the number of spans. A negative startIndex or currentIndex means nothing is laid out,
 * and Integer.MIN_VALUE or MAX_VALUE from the edge getters means a span has no item.
 */
public final class GridSpanFocusSearch extends GridItemCursor {

    // Returns the item index at which the span order wraps around, scanning backwards from the
    // last item when searchLeft is set and forwards from the first item otherwise; -1 if none.
    private int findSpanBoundary(boolean searchLeft) {
        int foundLifeLine = -1;

        if (searchLeft) {
            boolean hasReachedLeft = false;
            // Scanning backwards, span 0 must be met before an item in span capacity - 1 counts.
            // For capacity 3 with spans 1,2,0,1,2,0 ending at currentIndex, the scan meets span 0
            // at the last item, then span 2 one item earlier, and returns that earlier index.
            for (int i = this.currentIndex; i >= this.startIndex; i--) {
                GridItemSlot segment = getSegment(i);

                if (segment.a == 0) {
                    hasReachedLeft = true;
                } else {
                    if (hasReachedLeft && segment.a == (this.capacity - 1)) {
                        foundLifeLine = i;
                        break;
                    }
                }
            }
        } else {
            boolean hasReachedRight = false;
            // The forward scan mirrors the backward one: an item in the last span must come first,
            // and the first later item in span 0 is returned.
            for (int i = this.startIndex; i <= this.currentIndex; i++) {
                GridItemSlot segment = getSegment(i);

                if (segment.a == (this.capacity - 1)) {
                    hasReachedRight = true;
                } else {
                    if (hasReachedRight && segment.a == 0) {
                        foundLifeLine = i;
                        break;
                    }
                }
            }
        }

        return foundLifeLine;
    }

    /**
     * Walks from lowerIndex over items of other spans, stopping once the span has changed capacity
     * - 1 times or the laid-out range ends, and returns the largest trailing value seen. When
     * outIndexPair is given, it receives that item's span and index. Descending mode moves forward
     * and adds offsets; the other mode moves backwards and adds each item's decorated size.
     */
    @Override
    public final int lowerBound(int lowerIndex, int[] outIndexPair) {
        int index = lowerIndex;
        GridItemSlot slot = getSegment(lowerIndex);
        int targetSpanIndex = slot.a;
        int resultSpanIndex = targetSpanIndex;
        int spanCount = 1;
        int cursorIndex = lowerIndex + 1;
        // maxEnd and measuredEnd both start at owner.b's value for lowerIndex; measuredEnd then
        // follows each visited item as offsets are added or removed.
        int maxEnd = this.owner.b(lowerIndex);
        int measuredEnd = maxEnd;

        if (this.descending) {
            while (spanCount < this.capacity && cursorIndex <= this.currentIndex) {
                slot = getSegment(cursorIndex);
                measuredEnd += slot.offset;

                // Only the first item met in each new span is compared. For example, if owner.b
                // gives 100 and the next slots have offset 30 in span 1, then 20 in span 2,
                // measuredEnd becomes 130, then 150, and index ends on the span-2 item.
                if (slot.a != targetSpanIndex) {
                    spanCount++;
                    targetSpanIndex = slot.a;

                    // A strict comparison means that on a tie the item nearer lowerIndex is kept.
                    if (measuredEnd > maxEnd) {
                        maxEnd = measuredEnd;
                        index = cursorIndex;
                        resultSpanIndex = targetSpanIndex;
                    }
                }

                cursorIndex++;
            }
        } else {
            GridLayoutManager manager = ((GridLayoutDelegate) this.owner).layoutManager;
            // Views are looked up by the grid index minus manager.i.
            View anchor = manager.findViewByPosition(lowerIndex - manager.i);
            // a_2 is a static Rect reached through GridLayoutManager; each
            // getDecoratedBoundsWithMargins call overwrites it before it is read.
            Rect tempRect = GridLayoutManager.a_2;
            manager.getDecoratedBoundsWithMargins(anchor, tempRect);
            // The anchor's trailing value is its own value plus its decorated width when manager.f
            // is 0, or its height otherwise; a value of 200 with width 50 gives 250.
            maxEnd += manager.f == 0 ? tempRect.width() : tempRect.height();
            cursorIndex = lowerIndex - 1;

            while (spanCount < this.capacity && cursorIndex >= this.startIndex) {
                // The current slot's offset is removed before stepping back, because an offset is
                // measured from the previous item. With 200 and offset 40 the earlier item sits at
                // 160, and its width of 120 makes 280, which beats 250.
                measuredEnd -= slot.offset;
                slot = getSegment(cursorIndex);

                if (slot.a != targetSpanIndex) {
                    spanCount++;
                    targetSpanIndex = slot.a;

                    manager = ((GridLayoutDelegate) this.owner).layoutManager;
                    View auxView = manager.findViewByPosition(cursorIndex - manager.i);
                    manager.getDecoratedBoundsWithMargins(auxView, tempRect);
                    int controlEnd = measuredEnd + (manager.f == 0 ? tempRect.width() : tempRect.height());

                    if (controlEnd > maxEnd) {
                        index = cursorIndex;
                        maxEnd = controlEnd;
                        resultSpanIndex = targetSpanIndex;
                    }
                }
                cursorIndex--;
            }
        }

        // outIndexPair may be null, as both fill methods pass it; otherwise it needs at least two
        // elements.
        if (outIndexPair != null) {
            outIndexPair[0] = resultSpanIndex;
            outIndexPair[1] = index;
        }

        return maxEnd;
    }

    /**
     * Mirror of lowerBound that keeps the smallest leading value. Descending mode walks backwards
     * and subtracts each item's decorated size from its value; the other mode walks forward
     * summing offsets. Ties keep the item nearer upperIndex.
     */
    @Override
    public final int upperBound(int upperIndex, int[] outIndexPair) {
        int index = upperIndex;
        GridItemSlot slot = getSegment(upperIndex);
        int targetSpanIndex = slot.a;
        int resultSpanIndex = targetSpanIndex;
        int spanCount = 1;
        int cursorIndex = upperIndex + 1;
        int maxEnd = this.owner.b(upperIndex);
        int measuredEnd = maxEnd;

        if (this.descending) {
            GridLayoutManager manager = ((GridLayoutDelegate) this.owner).layoutManager;
            View anchor = manager.findViewByPosition(upperIndex - manager.i);
            Rect tempRect = GridLayoutManager.a_2;
            manager.getDecoratedBoundsWithMargins(anchor, tempRect);
            // In descending mode the anchor's leading value is its owner.b value minus its
            // decorated width or height; for example, 300 minus 60 gives 270.
            maxEnd = (measuredEnd - (manager.f == 0 ? tempRect.width() : tempRect.height()));
            cursorIndex = upperIndex - 1;

            while (spanCount < this.capacity && cursorIndex >= this.startIndex) {
                measuredEnd -= slot.offset;
                slot = getSegment(cursorIndex);
                if (slot.a != targetSpanIndex) {
                    spanCount++;
                    targetSpanIndex = slot.a;

                    manager = ((GridLayoutDelegate) this.owner).layoutManager;
                    View auxView = manager.findViewByPosition(cursorIndex - manager.i);
                    manager.getDecoratedBoundsWithMargins(auxView, tempRect);
                    int controlEnd = measuredEnd
                            - (manager.f == 0 ? tempRect.width() : tempRect.height());

                    if (controlEnd < maxEnd) {
                        index = cursorIndex;
                        maxEnd = controlEnd;
                        resultSpanIndex = targetSpanIndex;
                    }
                }

                cursorIndex--;

            }
        } else {
            while (spanCount < this.capacity && cursorIndex <= this.currentIndex) {
                slot = getSegment(cursorIndex);
                measuredEnd += slot.offset;

                if (slot.a != targetSpanIndex) {
                    spanCount++;
                    targetSpanIndex = slot.a;

                    if (measuredEnd < maxEnd) {
                        maxEnd = measuredEnd;
                        index = cursorIndex;
                        resultSpanIndex = targetSpanIndex;
                    }
                }
                cursorIndex++;
            }
        }

        if (outIndexPair != null) {
            outIndexPair[0] = resultSpanIndex;
            outIndexPair[1] = index;
        }

        return (maxEnd);
    }

    /**
     * Returns false while nothing is laid out. Otherwise it checks span end values against
     * MinBounds in descending mode and span start values in the other mode.
     */
    @Override
    protected final boolean withinWindow(int MinBounds) {
        if (this.currentIndex < 0) {
            return false;
        } else if (this.descending) {
            return isAfterEnd(MinBounds);
        } else {
            return isBeforeStart(MinBounds);
        }
    }

    /**
     * Uses the opposite pairing to withinWindow: start values in descending mode and end values
     * otherwise. It also returns false while nothing is laid out.
     */
    @Override
    protected final boolean reachedWindow(int MinBounds) {
        if (this.currentIndex < 0) {
            return false;
        } else if (this.descending) {
            return isBeforeStart(MinBounds);
        } else {
            return isAfterEnd(MinBounds);
        }
    }

    /**
     * Appends items from currentIndex + 1 until the item count is reached or, unless
     * preventStarvation is set, the window check reports maxIndex passed. Returns whether any item
     * was appended. With preventStarvation set, the limit is ignored, but filling stops past the
     * last span instead of wrapping to span 0.
     */
    @Override
    protected final boolean fillForward(int maxIndex, boolean preventStarvation) {
        boolean didFill = false;
        int i;
        int gridIndex;
        int MinBounds;
        boolean MaxBounds;

        GridLayoutManager manager = ((GridLayoutDelegate) this.owner).layoutManager;
        RecyclerViewState state = manager.h;
        int itemCount;
        if (state.preLayout) {
            // In pre-layout the count is the previous count less the removed items; for example,
            // 20 and 3 give 17.
            itemCount = state.previousItemCount - state.removedItemCount;
        } else {
            itemCount = state.itemCount;
        }

        // Item count of the current pass, shifted by the layout manager's position offset.
        int targetEnd = itemCount + manager.i;

        if (this.currentIndex >= 0) {
            // The ring buffer's item count is (tail - head) masked by its capacity.
            if (this.currentIndex < this.firstIndex
                    + (this.ringBuffer.tail - this.ringBuffer.head & this.ringBuffer.mask) - 1) {
                // If slots are already cached beyond currentIndex, nothing is appended and false
                // is returned.
                return didFill;
            }

            // The next item starts in currentIndex's span, which is moved forward below if that
            // span already reaches the reference.
            i = this.currentIndex + 1;
            gridIndex = getSegment(this.currentIndex).a;
            int fixedSpanBoundary = findSpanBoundary(true);
            // With no wrap point in the visible range, the reference is the first span value that
            // is not Integer.MIN_VALUE. Otherwise it is the bound that lowerBound or upperBound
            // computes from the wrap item.
            if (fixedSpanBoundary < 0) {
                MinBounds = Integer.MIN_VALUE;
                for (int span = 0; span < this.capacity; ++span) {
                    MinBounds = this.descending ? getItemEnd(span) : getItemStart(span);
                    if (MinBounds != Integer.MIN_VALUE) {
                        break;
                    }
                }
            } else {
                MinBounds = this.descending ? upperBound(fixedSpanBoundary, null) : lowerBound(fixedSpanBoundary, null);
            }

            // If the current span already reaches the reference, filling begins at the next span.
            // Past the last span it wraps to span 0, against a bound recomputed from currentIndex.
            if (this.descending ? getItemEnd(gridIndex) <= MinBounds : getItemStart(gridIndex) >= MinBounds) {
                ++gridIndex;

                if (gridIndex == this.capacity) {
                    MinBounds = this.descending ? upperBound(this.currentIndex, null) : lowerBound(this.currentIndex, null);
                    gridIndex = 0;
                }
            }
            // MaxBounds records that MinBounds holds a usable reference. The empty-grid branch
            // leaves it false, so the first placed item sets the reference.
            MaxBounds = true;
        } else {
            // With nothing laid out, filling starts at markedIndex, or at 0 when markedIndex is
            // -1.
            i = this.markedIndex;
            if (i == -1) {
                i = 0;
            }
            int nextSpan;
            // Example with mask 15: head 14 and tail 2 give (2 - 14) & 15 = 4 buffered
            // items.
            int bufferedCount = this.ringBuffer.tail - this.ringBuffer.head & this.ringBuffer.mask;
            if (bufferedCount > 0) {
                // The span after the last cached slot's span is used; for example, with capacity 3
                // and last span 2, 3 % 3 gives span 0. With an empty buffer, the item index itself
                // picks the span.
                nextSpan = getSegment(this.firstIndex + bufferedCount - 1).a + 1;
            } else {
                nextSpan = i;
            }
            gridIndex = nextSpan % this.capacity;
            MaxBounds = false;
            MinBounds = 0;
        }

        while (true) {
            if (gridIndex < this.capacity) {
                // An item is placed only while i differs from the target end and either
                // preventStarvation is set, nothing is laid out yet, or the window check for
                // maxIndex has not yet passed.
                if (i != targetEnd && (preventStarvation || this.currentIndex < 0
                        || (this.descending ? !isAfterEnd(maxIndex) : !isBeforeStart(maxIndex)))) {
                    int location = this.descending ? getItemEnd(gridIndex) : getItemStart(gridIndex);
                    // A span that has an item starts one tolerance beyond its edge. An empty span
                    // borrows the previous span's opposite edge, and an empty span 0 borrows the
                    // last span's edge plus tolerance.
                    if (location != Integer.MAX_VALUE && location != Integer.MIN_VALUE) {
                        location += this.descending ? -this.tolerance : this.tolerance;
                    } else if (gridIndex != 0) {
                        location = this.descending ? getItemStart(gridIndex - 1) : getItemEnd(gridIndex - 1);
                    } else {
                        location = this.descending ? getItemEnd(this.capacity - 1) : getItemStart(this.capacity - 1);
                        if (location != Integer.MAX_VALUE && location != Integer.MIN_VALUE) {
                            location += this.descending ? -this.tolerance : this.tolerance;
                        }
                    }
                    int nextIndex = i + 1;
                    // appendItem returns the placed item's size, which the inner loop uses to
                    // advance location.
                    int size = appendItem(i, gridIndex, location);
                    if (MaxBounds) {
                        // While the span still falls short of the reference, more items go into
                        // the same span, each placed one tolerance past the previous one. With
                        // location 100, size 30, tolerance 8 and reference 200, the next items go
                        // at 138 and then 176; that last item ends at 206 and stops the loop.
                        while (this.descending ? location - size > MinBounds : location + size < MinBounds) {
                            // Reaching the item count, or reaching the limit when
                            // preventStarvation is off, ends the fill with true.
                            if (nextIndex == targetEnd || !preventStarvation && this.currentIndex >= 0
                                    && (this.descending ? isAfterEnd(maxIndex) : isBeforeStart(maxIndex))) {
                                return true;
                            }
                            location += this.descending ? -size - this.tolerance : size + this.tolerance;
                            size = appendItem(nextIndex, gridIndex, location);
                            nextIndex++;
                        }
                    } else {
                        // The first item of an empty grid sets the reference that the following
                        // spans are measured against.
                        MinBounds = this.descending ? getItemEnd(gridIndex) : getItemStart(gridIndex);
                    }
                    ++gridIndex;
                    MaxBounds = true;
                    didFill = true;
                    i = nextIndex;
                    continue;
                }
            } else if (!preventStarvation) {
                // Past the last span, the reference is recomputed from currentIndex and placement
                // wraps to span 0.
                MinBounds = this.descending ? upperBound(this.currentIndex, null) : lowerBound(this.currentIndex, null);
                gridIndex = 0;
                continue;
            }
            // Reached when the placement condition fails, or after the last span when
            // preventStarvation is set.
            break;
        }
        return didFill;
    }

    /**
     * Prepends items before startIndex, stepping from the chosen span toward span 0 and then
     * wrapping to the last span. It stops when index 0 is passed or, once items exist, when the
     * window check for minIndex reports it passed. It has no starvation flag, so it always wraps.
     */
    @Override
    protected final void fillBackward(int minIndex) {
        int i;
        int gridIndex;
        int MaxBounds;
        boolean MinBounds;

        if (this.startIndex >= 0) {
            // If slots are cached before startIndex, nothing is prepended.
            if (this.startIndex > this.firstIndex) {
                return;
            }

            i = this.startIndex - 1;
            gridIndex = getSegment(this.startIndex).a;
            int fixedSpanBoundary = findSpanBoundary(false);
            if (fixedSpanBoundary < 0) {
                // Without a wrap point, the span is stepped back at once, and the reference is the
                // first span value, searching from the last span down, that is not
                // Integer.MAX_VALUE.
                gridIndex--;
                MaxBounds = Integer.MAX_VALUE;
                for (int span = this.capacity - 1; span >= 0; --span) {
                    MaxBounds = this.descending ? getItemStart(span) : getItemEnd(span);
                    if (MaxBounds != Integer.MAX_VALUE) {
                        break;
                    }
                }
            } else {
                MaxBounds = this.descending ? lowerBound(fixedSpanBoundary, null) : upperBound(fixedSpanBoundary, null);
            }

            // When the chosen span already reaches the reference, it is stepped back. Stepping
            // below 0 wraps to the last span, with a reference recomputed from startIndex.
            if ((this.descending ? getItemStart(gridIndex) >= MaxBounds : getItemEnd(gridIndex) <= MaxBounds)
                    && --gridIndex < 0) {
                gridIndex = this.capacity - 1;
                MaxBounds = this.descending ? lowerBound(this.startIndex, null) : upperBound(this.startIndex, null);
            }
            MinBounds = true;
        } else {
            i = this.markedIndex;
            if (i == -1) {
                i = 0;
            }

            if ((this.ringBuffer.tail - this.ringBuffer.head & this.ringBuffer.mask) > 0) {
                // The span before the first cached slot's span is chosen, adding capacity before
                // the modulo so that span 0 wraps; for example, capacity 4 and span 0 give span 3.
                gridIndex = (getSegment(this.firstIndex).a + this.capacity - 1) % this.capacity;
            } else {
                gridIndex = i % this.capacity;
            }
            MinBounds = false;
            MaxBounds = 0;
        }

        while(true) {
            if (gridIndex >= 0) {
                // Items are placed while i is non-negative and, once items exist, the window check
                // for minIndex has not passed.
                if (i >= 0 && (this.currentIndex < 0
                        || (this.descending ? !isBeforeStart(minIndex) : !isAfterEnd(minIndex)))) {
                    int location = this.descending ? getItemStart(gridIndex) : getItemEnd(gridIndex);
                    if (location != Integer.MAX_VALUE && location != Integer.MIN_VALUE) {
                        location += this.descending ? this.tolerance : -this.tolerance;
                    } else if (gridIndex != this.capacity - 1) {
                        location = this.descending ? getItemEnd(gridIndex + 1) : getItemStart(gridIndex + 1);
                    } else {
                        // An empty last span borrows span 0's edge, shifted back by tolerance.
                        location = this.descending ? getItemStart(0) : getItemEnd(0);
                        if (location != Integer.MAX_VALUE && location != Integer.MIN_VALUE) {
                            location += this.descending ? this.tolerance : -this.tolerance;
                        }
                    }
                    int previousIndex = i - 1;
                    int size = prependItem(i, gridIndex, location);
                    if (MinBounds) {
                        // Extra items go into the same span while it stays beyond the reference,
                        // each one size plus tolerance further back. Passing index 0 or reaching
                        // the limit ends the fill.
                        while (this.descending ? location + size < MaxBounds : location - size > MaxBounds) {
                            if (previousIndex < 0 || this.currentIndex >= 0
                                    && (this.descending ? isBeforeStart(minIndex) : isAfterEnd(minIndex))) {
                                return;
                            }
                            location += this.descending ? size + this.tolerance : -size - this.tolerance;
                            size = prependItem(previousIndex, gridIndex, location);
                            previousIndex--;
                        }
                    } else {
                        // The first item prepended to an empty grid sets the reference for the
                        // spans that follow.
                        MaxBounds = this.descending ? getItemStart(gridIndex) : getItemEnd(gridIndex);
                    }

                    gridIndex--;
                    MinBounds = true;
                    i = previousIndex;
                    continue;
                }
                break;
            }
            // Reached once gridIndex drops below 0: the reference is recomputed from startIndex
            // and placement wraps to the last span.
            MaxBounds = this.descending ? lowerBound(this.startIndex, null) : upperBound(this.startIndex, null);
            gridIndex = this.capacity - 1;
        }
    }

    /**
     * Returns Integer.MIN_VALUE when nothing is laid out or the span has no cached item in the
     * searched direction. Descending mode walks forward from startIndex, summing offsets, to the
     * first item in the span. The other mode walks back from currentIndex and returns the nearest
     * matching item's value plus its size.
     */
    final int getItemStart(int spanIndex) {
        int result = Integer.MIN_VALUE;
        if (this.startIndex >= 0) {
            int i;
            GridItemSlot slot;
            int edge;
            bls gridCallbacks;
            if (this.descending) {
                gridCallbacks = this.owner;
                edge = gridCallbacks.b(this.startIndex);
                slot = getSegment(this.startIndex);
                result = edge;
                if (slot.a != spanIndex) {
                    i = this.startIndex + 1;

                    while(true) {
                        // The forward walk may run past currentIndex, up to the last cached slot.
                        if (i > this.firstIndex
                                + (this.ringBuffer.tail - this.ringBuffer.head & this.ringBuffer.mask) - 1) {
                            result = Integer.MIN_VALUE;
                            break;
                        }

                        slot = getSegment(i);
                        edge += slot.offset;
                        if (slot.a == spanIndex) {
                            result = edge;
                            break;
                        }

                        ++i;
                    }
                }
            } else {
                gridCallbacks = this.owner;
                edge = gridCallbacks.b(this.currentIndex);
                slot = getSegment(this.currentIndex);
                result = edge;
                if (slot.a != spanIndex) {
                    i = this.currentIndex - 1;

                    while(true) {
                        if (i < this.firstIndex) {
                            result = Integer.MIN_VALUE;
                            break;
                        }

                        // Removing the current slot's offset gives the previous item's value
                        // before that slot is read. For example, if owner.b gives 300 for
                        // currentIndex, its offset is 40 and the matching earlier item has size
                        // 80, the result is 300 - 40 + 80 = 340.
                        result -= slot.offset;
                        slot = getSegment(i);
                        if (slot.a == spanIndex) {
                            result += slot.size;
                            break;
                        }

                        --i;
                    }
                } else {
                    // When currentIndex itself is in the span, its own size is added.
                    result += slot.size;
                }
            }
        }

        return result;
    }

    /**
     * Counterpart of getItemStart, with Integer.MAX_VALUE as the no-item result. Descending mode
     * walks back from currentIndex and subtracts the found item's size; the other mode walks
     * forward from startIndex and returns the value of the first item in the span.
     */
    final int getItemEnd(int spanIndex) {
        int result = Integer.MAX_VALUE;
        if (this.startIndex >= 0) {
            int i;
            GridItemSlot slot;
            int edge;
            bls gridCallbacks;
            if (this.descending) {
                gridCallbacks = this.owner;
                edge = gridCallbacks.b(this.currentIndex);
                slot = getSegment(this.currentIndex);
                result = edge;
                if (slot.a != spanIndex) {
                    i = this.currentIndex - 1;

                    while(true) {
                        if (i < this.firstIndex) {
                            result = Integer.MAX_VALUE;
                            break;
                        }

                        // Takes the same backward step as getItemStart but subtracts the found
                        // size, so 300, offset 40 and size 80 give 180.
                        result -= slot.offset;
                        slot = getSegment(i);
                        if (slot.a == spanIndex) {
                            result -= slot.size;
                            break;
                        }

                        --i;
                    }
                } else {
                    result -= slot.size;
                }
            } else {

                gridCallbacks = this.owner;
                edge = gridCallbacks.b(this.startIndex);
                slot = getSegment(this.startIndex);
                result = edge;
                if (slot.a != spanIndex) {
                    i = this.startIndex + 1;

                    while(true) {
                        if (i > this.firstIndex
                                + (this.ringBuffer.tail - this.ringBuffer.head & this.ringBuffer.mask) - 1) {
                            result = Integer.MAX_VALUE;
                            break;
                        }

                        slot = getSegment(i);
                        edge += slot.offset;
                        if (slot.a == spanIndex) {
                            result = edge;
                            break;
                        }

                        ++i;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns true unless some span's start value lies below offset minus tolerance. Spans
     * reporting Integer.MIN_VALUE are skipped, so a grid with no items gives true. With tolerance
     * 8 and offset 100, a span at 90 is below 92 and makes the result false.
     */
    final boolean isBeforeStart(int offset) {
        boolean exceeded = false;

        int i;
        for(i = 0; i < this.capacity; ++i) {
            int rowEdge = getItemStart(i);
            if (rowEdge != Integer.MIN_VALUE && rowEdge < offset - this.tolerance) {
                exceeded = true;
                break;
            }
        }

        return !exceeded;
    }

    /**
     * Returns true unless some span's end value exceeds offset plus tolerance. Spans at
     * Integer.MAX_VALUE are skipped.
     */
    final boolean isAfterEnd(int offset) {
        boolean exceeded = false;

        int i;
        for(i = 0; i < this.capacity; ++i) {
            int rowEdge = getItemEnd(i);
            if (rowEdge != Integer.MAX_VALUE && rowEdge > offset + this.tolerance) {
                exceeded = true;
                break;
            }
        }

        return !exceeded;
    }
}
