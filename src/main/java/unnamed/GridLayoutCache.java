/*
 * Lays out items for a leanback GridLayoutManager in e rows, where consecutive positions with the
 * same group number (position / e, or bmi.a when a lookup is set) form one group. h appends items
 * after the last laid-out index g, and l prepends items before the first index f. Each starts a
 * new group just past the farthest edge of the neighbouring group plus spacing d, and lines up the
 * other items of a group with their neighbour. a and b report the far and near edge within a
 * position's group, c gives a position's row, and k builds per-row runs of positions. With c set,
 * sizes and spacing are subtracted instead of added.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

public final class GridLayoutCache extends blt {
    /**
     * The one location object that every c call returns; its a field is overwritten on each call.
     */
    private final blr sharedRow;
    /**
     * When non-null, bmi.a gives a position's group and bmi.b its row; when null, position / e and
     * position % e are used instead.
     */
    public bmi spanSizeLookup;
    /**
     * Scratch arrays that g(int) sizes to the row count; l fills them with one group's items and
     * sizes before it places that group.
     */
    private int[] cachedSpans;
    Object[] cachedItems;

    public GridLayoutCache() {
        sharedRow = new blr(0);
        var rows = e;
        // Switches to a single row unless e is already 1, calling the base setter directly and
        // sizing the scratch arrays to match.
        if (rows != 1) {
            super.g(1);
            var items = new Object[1];
            cachedItems = items;
            cachedSpans = new int[1];
        }
    }

    /**
     * Returns the largest far edge in position's group and, when result is non-null, writes that
     * item's row to result[0] and its index to result[1].
     */
    @Override
    public final int a(int position, int[] result) {
        int group;
        var lookup = spanSizeLookup;
        var rows = e;
        if (lookup != null) {
            // Example: without a lookup and with e of 3, position 7 is in group 2, which covers 6
            // to 8.
            group = bmi.a(position, rows);
        } else {
            group = position / rows;
        }
        // Bounds of the span group that contains the position.
        int last;
        // Only one side of the group is checked: with c set, from position forward to g; otherwise
        // from f up to position.
        if (c) {
            last = position;
            while (true) {
                int next = last + 1;
                if (next > g) {
                    break;
                }
                if ((spanSizeLookup != null ? bmi.a(next, e) : next / e) != group) {
                    break;
                }
                last = next;
            }
        } else {
            int first = position;
            while (true) {
                int previous = first - 1;
                if (previous < f) {
                    break;
                }
                if ((spanSizeLookup != null ? bmi.a(previous, e) : previous / e) != group) {
                    break;
                }
                first = previous;
            }
            last = position;
            position = first;
        }
        int row = -1;
        int maxEdge = Integer.MIN_VALUE;
        int maxIndex = -1;
        for (; position <= last; position++) {
            int edge = this.b.b(position);
            // Without c, the decorated width (manager f of 0) or height is added to b.b's value to
            // reach the far side; with c, b.b's value is used as it is.
            if (!c) {
                GridLayoutManager layoutManager = ((blv) this.b).a;
                View view = layoutManager.findViewByPosition(position - layoutManager.i);
                Rect bounds = GridLayoutManager.a_2;
                layoutManager.getDecoratedBoundsWithMargins(view, bounds);
                edge += layoutManager.f == 0 ? bounds.width() : bounds.height();
            }
            // Strict comparison keeps the earliest position on a tie.
            if (edge > maxEdge) {
                row = spanSizeLookup != null ? bmi.b(position, e) : position % e;
                maxIndex = position;
                maxEdge = edge;
            }
        }
        if (result != null) {
            result[0] = row;
            result[1] = maxIndex;
        }
        return maxEdge;
    }

    /**
     * Mirror of a: returns the smallest near edge in position's group, subtracting the item's size
     * when c is set, and reports its row and index the same way.
     */
    @Override
    public final int b(int position, int[] result) {
        int group;
        var lookup = spanSizeLookup;
        var rows = e;
        if (lookup != null) {
            group = bmi.a(position, rows);
        } else {
            group = position / rows;
        }
        // Bounds of the span group that contains the position.
        int last;
        // c chooses the backward scan from f here and the forward scan to g otherwise, the reverse
        // of a.
        if (c) {
            int first = position;
            while (true) {
                int previous = first - 1;
                if (previous < f) {
                    break;
                }
                if ((spanSizeLookup != null ? bmi.a(previous, e) : previous / e) != group) {
                    break;
                }
                first = previous;
            }
            last = position;
            position = first;
        } else {
            last = position;
            while (true) {
                int next = last + 1;
                if (next > g) {
                    break;
                }
                if ((spanSizeLookup != null ? bmi.a(next, e) : next / e) != group) {
                    break;
                }
                last = next;
            }
        }
        int row = -1;
        int minEdge = Integer.MAX_VALUE;
        int minIndex = -1;
        for (; position <= last; position++) {
            int edge = this.b.b(position);
            if (c) {
                GridLayoutManager layoutManager = ((blv) this.b).a;
                View view = layoutManager.findViewByPosition(position - layoutManager.i);
                Rect bounds = GridLayoutManager.a_2;
                layoutManager.getDecoratedBoundsWithMargins(view, bounds);
                edge -= layoutManager.f == 0 ? bounds.width() : bounds.height();
            }
            if (edge < minEdge) {
                row = spanSizeLookup != null ? bmi.b(position, e) : position % e;
                minIndex = position;
                minEdge = edge;
            }
        }
        if (result != null) {
            result[0] = row;
            result[1] = minIndex;
        }
        return minEdge;
    }

    /**
     * Returns sharedRow with its a set to i's row, so a caller must read it before calling again.
     * Example: with e of 4 and no lookup, i of 10 gives row 2.
     */
    @Override
    public final blr c(int i) {
        int row;
        var lookup = spanSizeLookup;
        var rows = e;
        if (lookup != null) {
            row = bmi.b(i, rows);
        } else {
            row = i % rows;
        }
        var location = sharedRow;
        location.a = row;
        return location;
    }

    @Override
    public final void f() {
        // Setting both bounds to -1 marks nothing as laid out; the lookup's two collections are
        // also emptied.
        g = -1;
        f = -1;
        var lookup = spanSizeLookup;
        if (lookup != null) {
            lookup.a.clear();
            spanSizeLookup.b.clear();
        }
    }

    /**
     * Changing the row count reallocates both scratch arrays at the new size and drops any cached
     * items. Without a lookup a group never has more than e positions, so l stays within them.
     */
    @Override
    public final void g(int i) {
        var rows = e;
        if (rows != i) {
            super.g(i);
            var items = new Object[i];
            cachedItems = items;
            cachedSpans = new int[i];
        }
    }

    /**
     * Places items after g one at a time until the end position. Once singleGroup is set or
     * i(limit) holds, it instead stops when the current group is complete. Returns true only if it
     * placed at least one item.
     */
    @Override
    public final boolean h(int limit, boolean singleGroup) {
        GridLayoutManager layoutManager = ((blv) this.b).a;
        tg state = layoutManager.h;
        // state.b - state.c or state.e, whichever applies, plus the manager's i is the exclusive
        // end; when that sum is 0 nothing is placed.
        int count = (state.g ? state.b - state.c : state.e) + layoutManager.i;
        boolean appended = false;
        if (count != 0 && (singleGroup || !i(limit))) {
            GridLayoutManager manager = ((blv) this.b).a;
            tg managerState = manager.h;
            boolean preLayout = managerState.g;
            int itemCount = preLayout ? managerState.b - managerState.c : managerState.e;
            int delta = manager.i;
            int end = itemCount + delta;
            int lastVisible = this.g;
            appended = true;
            int position;
            // Continues right after g; with nothing laid out, it starts at i clamped to end - 1,
            // or at 0 when i is -1.
            if (lastVisible >= 0) {
                position = lastVisible + 1;
            } else {
                int start = this.i;
                position = start != -1 ? Math.min(start, (preLayout ? managerState.b - managerState.c : managerState.e) + delta - 1) : 0;
            }
            boolean added = false;
            while (true) {
                if (position >= end) {
                    appended = added;
                    break;
                }
                bmi lookup = spanSizeLookup;
                int group = lookup != null ? bmi.a(position, e) : position / e;
                int firstVisible = this.f;
                int previousGroup;
                if (position > firstVisible && position > 0) {
                    int previous = position - 1;
                    previousGroup = lookup != null ? bmi.a(previous, e) : previous / e;
                } else {
                    previousGroup = -1;
                }
                int edge = Integer.MAX_VALUE;
                // The very first item gets a sentinel edge: Integer.MAX_VALUE with c,
                // Integer.MIN_VALUE without.
                if (this.g < 0) {
                    if (!this.c) {
                        edge = Integer.MIN_VALUE;
                    }
                } else if (position <= firstVisible || group != previousGroup) {
                    // A new group starts past the farthest edge of the previous group plus spacing.
                    if (!this.c) {
                        edge = Integer.MIN_VALUE;
                    }
                    // Takes the maximum of edge plus size without c, or the minimum of edge minus
                    // size with c, over the previous group. Example without c: items ending at 150
                    // and 180 with d of 10 start the new group at 190.
                    for (int index = position - 1; index >= this.f; index--) {
                        if ((spanSizeLookup != null ? bmi.a(index, e) : index / e) != previousGroup) {
                            break;
                        }
                        int candidate;
                        if (this.c) {
                            int itemEdge = this.b.b(index);
                            GridLayoutManager itemManager = ((blv) this.b).a;
                            View view = itemManager.findViewByPosition(index - itemManager.i);
                            Rect bounds = GridLayoutManager.a_2;
                            itemManager.getDecoratedBoundsWithMargins(view, bounds);
                            candidate = itemEdge - (itemManager.f == 0 ? bounds.width() : bounds.height());
                            if (candidate >= edge) {
                                continue;
                            }
                        } else {
                            int itemEdge = this.b.b(index);
                            GridLayoutManager itemManager = ((blv) this.b).a;
                            View view = itemManager.findViewByPosition(index - itemManager.i);
                            Rect bounds = GridLayoutManager.a_2;
                            itemManager.getDecoratedBoundsWithMargins(view, bounds);
                            candidate = itemEdge + (itemManager.f == 0 ? bounds.width() : bounds.height());
                            if (candidate <= edge) {
                                continue;
                            }
                        }
                        edge = candidate;
                    }
                    if (this.c) {
                        edge -= this.d;
                    } else {
                        edge += this.d;
                    }
                } else {
                    // An item in the same group as its predecessor reuses that item's b.b value,
                    // so the group's items line up.
                    edge = this.b.b(position - 1);
                }
                Object[] items = this.a;
                // b.a puts the item into this.a[0], and its result goes with the item, the row and
                // the edge to b.d.
                int size = this.b.a(position, 1, true, items, false);
                this.b.d(items[0], size, spanSizeLookup != null ? bmi.b(position, e) : position % e, edge, true);
                // g advances to each placed position, while f is set only by the first item ever
                // placed.
                this.g = position;
                if (this.f < 0) {
                    this.f = position;
                }
                position++;
                // Once the limit check passes, stopping waits until the group ends, so this call
                // doesn't leave a group half filled.
                if (singleGroup || i(limit)) {
                    if (position >= end) {
                        break;
                    }
                    if ((spanSizeLookup != null ? bmi.a(position, e) : position / e) != group) {
                        break;
                    }
                }
                added = true;
            }
            // Clears the scratch slot so the array no longer holds the last item after the call.
            this.a[0] = null;
            return appended;
        }
        return appended;
    }

    /**
     * Resets each row's list in h to size 0, then adds every position from start to end to its
     * row. Example: with e of 1 and no lookup, positions 3 to 6 form one run; with e of 2, row 1
     * gets separate runs for 3 and 5. A negative start leaves every list empty.
     */
    @Override
    public final ahj[] k(int start, int end) {
        for (int row = 0; row < this.e; row++) {
            h[row].b = 0;
        }
        if (start >= 0) {
            for (; start <= end; start++) {
                int row = spanSizeLookup != null ? bmi.b(start, e) : start % e;
                ahj positions = h[row];
                int size = positions.b;
                if (size != 0) {
                    if (size == 0) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    int[] elements = positions.a;
                    size--;
                    // Extend the previous range when it ends right before this position.
                    if (elements[size & positions.c] == start - 1) {
                        positions.b();
                        positions.a(start);
                        continue;
                    }
                }
                // A position that can't extend a run is stored twice, which opens a run that
                // starts and ends at it.
                positions.a(start);
                positions.a(start);
            }
        }
        return h;
    }

    /**
     * Places items before f down to the manager's i. Once j(limit) holds, it instead stops when
     * the current group is complete.
     */
    @Override
    public final void l(int limit) {
        GridLayoutManager layoutManager = ((blv) this.b).a;
        tg state = layoutManager.h;
        if ((state.g ? state.b - state.c : state.e) + layoutManager.i != 0 && !j(limit)) {
            GridLayoutManager manager = ((blv) this.b).a;
            int minIndex = manager.i;
            int firstVisible = this.f;
            int position;
            // With nothing laid out, starts at i clamped to the last position, or at the last
            // position when i is -1.
            if (firstVisible < 0) {
                int start = this.i;
                if (start != -1) {
                    tg managerState = manager.h;
                    position = Math.min(start, (managerState.g ? managerState.b - managerState.c : managerState.e) + minIndex - 1);
                } else {
                    tg managerState = manager.h;
                    firstVisible = (managerState.g ? managerState.b - managerState.c : managerState.e) + minIndex;
                    position = firstVisible - 1;
                }
            } else {
                position = firstVisible - 1;
            }
            while (position >= minIndex) {
                bmi lookup = spanSizeLookup;
                int group = lookup != null ? bmi.a(position, e) : position / e;
                int lastVisible = this.g;
                int nextGroup;
                if (position < lastVisible) {
                    int next = position + 1;
                    nextGroup = lookup != null ? bmi.a(next, e) : next / e;
                } else {
                    nextGroup = -1;
                }
                if (position >= lastVisible || group != nextGroup) {
                    // Prepend the whole group before the current first group.
                    int groupStart;
                    int previous;
                    // Walks groupStart back to the group's first position, stopping at minIndex.
                    for (groupStart = position; groupStart > minIndex; groupStart = previous) {
                        previous = groupStart - 1;
                        if ((spanSizeLookup != null ? bmi.a(previous, e) : previous / e) != group) {
                            break;
                        }
                    }
                    int count = 0;
                    int maxSize = 0;
                    // Creates all of the group's items before placing any, because the group's
                    // edge depends on the largest size among them; cachedItems[k] holds position -
                    // k.
                    for (int index = position; index >= groupStart; index--) {
                        Object[] items = this.a;
                        int size = this.b.a(index, 1, false, items, false);
                        cachedItems[count] = items[0];
                        cachedSpans[count] = size;
                        count++;
                        if (size > maxSize) {
                            maxSize = size;
                        }
                    }
                    int edge;
                    if (!this.c) {
                        edge = Integer.MAX_VALUE;
                    } else {
                        edge = Integer.MIN_VALUE;
                    }
                    // Finds the extreme edge of the current first group: the minimum b.b value
                    // without c, the maximum with c.
                    int index = this.f;
                    int firstGroup = spanSizeLookup != null ? bmi.a(index, e) : index / e;
                    for (; index <= this.g; index++) {
                        if ((spanSizeLookup != null ? bmi.a(index, e) : index / e) != firstGroup) {
                            break;
                        }
                        int itemEdge = this.b.b(index);
                        if (this.c ? itemEdge > edge : itemEdge < edge) {
                            edge = itemEdge;
                        }
                    }
                    // Example without c: a first-group edge of 200, largest size 60 and d of 10
                    // put every item of the new group at 130.
                    int groupEdge = this.c ? edge + maxSize + this.d : edge - maxSize - this.d;
                    int cached = 0;
                    // Places items in the same downward order they were cached, and only the item
                    // at groupStart passes true.
                    for (; position >= groupStart; position--) {
                        this.b.d(cachedItems[cached], cachedSpans[cached],
                                spanSizeLookup != null ? bmi.b(position, e) : position % e, groupEdge, position == groupStart);
                        // Releases each cached item once it is placed.
                        cachedItems[cached] = null;
                        cached++;
                    }
                    this.f = groupStart;
                    groupStart--;
                    position = groupStart;
                } else {
                    // A position in the same group as the next item lines up with that item's
                    // edge.
                    int edge = this.b.b(position + 1);
                    Object[] items = this.a;
                    int size = this.b.a(position, 1, false, items, false);
                    this.b.d(items[0], size, spanSizeLookup != null ? bmi.b(position, e) : position % e, edge, true);
                    this.f = position;
                    position--;
                }
                // After j(limit) holds, the loop ends once the current group is done or minIndex
                // is passed.
                if (!j(limit)) {
                    continue;
                }
                if (position < minIndex) {
                    break;
                }
                if ((spanSizeLookup != null ? bmi.a(position, e) : position / e) != group) {
                    break;
                }
            }
            this.a[0] = null;
        }
    }
}
