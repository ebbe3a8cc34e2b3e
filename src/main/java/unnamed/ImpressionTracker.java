package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.multiplatform.elements.FlagServices;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import libcore.io.Memory;

import androidx.leanback.widget.ObjectAdapter.DataObserver;

/**
 * Keeps an inclusive range of adapter positions around the visible items and reports positions
 * leaving or entering it to the callback. On each scroll it also pushes the clipped on-screen
 * bounds of attached children to their native processors.
 */
public final class ImpressionTracker extends RecyclerView.OnScrollListener {
    /** Number of positions the tracked range extends beyond the visible items on each side. */
    private static final int OVERSCAN = 4;

    /**
     * Together with lastVisiblePosition, NO_POSITION (-1) on both means no range is tracked.
     * Otherwise both are inclusive and within [0, itemCount - 1] after an update.
     */
    public int firstVisiblePosition = RecyclerView.NO_POSITION;

    public Adapter adapter;
    public int lastVisiblePosition = RecyclerView.NO_POSITION;
    /** Whether the range was flushed and the callback has not been told yet. */
    public boolean pendingClear = false;
    public final ElementsDataHost callback;
    private final LayoutManagerSource host;
    public RecyclerView recyclerView;
    public DataObserver observer;
    public View.OnLayoutChangeListener layoutChangeListener;
    private final Rect visibleRect = new Rect();
    private final int[] locationBuffer = new int[2];
    /**
     * Scratch list reused on every dispatch to avoid allocating. It is emptied again before
     * dispatchVisibility returns.
     */
    private final List attachedChildren = new ArrayList();
    public final List deferredChildren = new ArrayList();

    public ImpressionTracker(ElementsDataHost callback, LayoutManagerSource host) {
        this.host = host;
        this.callback = callback;
    }

    /**
     * Moves all attached items of the {@link ElementsAdapter} to its detached set and resets the
     * tracked range. The callback is told through {@link ElementsDataHost#onRangeFlushed()} on the
     * next call into {@link #updateVisibleRange()}.
     */
    public final void flushRange() {
        // With no tracked range, the adapter sets are left as they are and no onRangeFlushed is
        // queued.
        boolean defer = firstVisiblePosition >= 0 && lastVisiblePosition >= 0;
        if (defer) {
            // Here the callback must be an ElementsAdapter, or this cast throws
            // ClassCastException.
            ElementsAdapter elementsAdapter = (ElementsAdapter) callback;
            // Move all attached items to detached — they are now "left view".
            Set attached = elementsAdapter.attachedItems;
            // Copy before clearing. In the other order the attached items would be lost instead of
            // moved.
            elementsAdapter.detachedItems.addAll(attached);
            attached.clear();
            // Reported only after the next update has reported the new range as entered.
            pendingClear = true;
        }

        // With the stored range reset, the next update sees every position of its new range as
        // entered.
        firstVisiblePosition = RecyclerView.NO_POSITION;
        lastVisiblePosition = RecyclerView.NO_POSITION;
    }

    /** Unregisters the observer and scroll listener and drops references to avoid leaks. */
    public final void detach() {
        if (adapter != null) {
            if (observer == null) {
                observer = new ImpressionObserver(this);
            }
            adapter.observable.unregisterObserver(observer);
            // With adapter and recyclerView nulled, a second detach call skips both blocks.
            adapter = null;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(this);
            if (layoutChangeListener != null) {
                recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
            }
            recyclerView = null;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The range is updated before the bounds are pushed.
        updateVisibleRange();
        dispatchVisibility(recyclerView);
    }

    /**
     * Handles a range-changed notification. Only flushes when the dirty range overlaps the current
     * tracked range.
     */
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // Overlap test against the inclusive tracked range. With [6, 19], a change at 3 with count
        // 3 covers [3, 5] and is ignored. A change at 3 with count 4 reaches 6 and flushes.
        if (firstVisiblePosition >= 0
                && lastVisiblePosition >= 0
                && itemCount > 0
                && positionStart <= lastVisiblePosition
                && positionStart + itemCount > firstVisiblePosition) {
            flushRange();
        }
    }

    /**
     * Computes the on-screen bounds of every attached {@link ViewTreeHost} child of the {@link
     * RecyclerView}, clipped to the recycler's visible rect, and hands them to the native processors
     * in one batch through {@link NodeTreeProcessorImpl#jniSetVisibleBoundsBatch}. Each processor is
     * ref-counted while the batch is built so that it cannot be freed while its native handle is
     * read. Afterwards every host queued in {@link #deferredChildren} updates its own visible bounds.
     */
    public final void dispatchVisibility(RecyclerView rv) {
        final int[] locationBuffer = this.locationBuffer;
        final Rect visibleRect = this.visibleRect;
        final boolean hasVisibleRect = rv.getGlobalVisibleRect(visibleRect);
        rv.getLocationInWindow(locationBuffer);
        // Without a visible rect every child's intersection fails, so each gets empty bounds.
        if (!hasVisibleRect) {
            visibleRect.setEmpty();
        }

        final List<ViewTreeHost> attachedChildren = this.attachedChildren;
        final List<ViewTreeHost> deferredChildren = this.deferredChildren;
        attachedChildren.clear();
        // Only ViewTreeHost children take part. Null children are skipped.
        for (int i = 0, len = rv.getChildCount(); i < len; i++) {
            View child = rv.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (!(child instanceof ViewTreeHost)) {
                continue;
            }
            ViewTreeHost viewTree = (ViewTreeHost) child;
            attachedChildren.add(viewTree);
        }

        // When the flag is set, every attached child is marked as not needing layout.
        ArenaMessage flagConfig = FlagServices.renderConfig;
        boolean setHasLayout =
                Memory.peekByte((flagConfig == null ? FlagServices.getRenderConfig() : flagConfig).address + 97L) != 0;

        if (setHasLayout) {
            for (int i = 0; i < attachedChildren.size(); i++) {
                attachedChildren.get(i).needsLayout = false;
            }
        }

        // The first child that has a processor supplies the shared scratch buffers for the batch.
        for (int i = 0; i < attachedChildren.size(); ) {
            final ViewTreeHost attachedChild = attachedChildren.get(i);
            final NodeTreeHandle processorHandle = attachedChild.processorRef;
            if (processorHandle == null) {
                i++;
                continue;
            }

            final AutoCloseable handle = processorHandle.acquire();
            ArenaMessage batchConfig = FlagServices.renderConfig;
            // The whole batch runs only when this flag byte is nonzero. Deferred hosts are updated
            // either way.
            if (Memory.peekByte((batchConfig == null ? FlagServices.getRenderConfig() : batchConfig).address + 23L)
                    != 0) {
                int tileCount = attachedChildren.size();
                if (tileCount != 0) {
                    ArenaMessage fc = FlagServices.renderConfig;
                    ViewScratchBuffers scratch = null;
                    if (Memory.peekByte((fc == null ? FlagServices.getRenderConfig() : fc).address + 60L) != 0) {
                        ViewScratchBuffers shared = ((NodeTreeProcessorImpl) handle).s;
                        // Claims the shared buffers. If another caller holds them, fresh arrays
                        // are allocated for this call.
                        if (shared.inUse.compareAndSet(false, true)) {
                            scratch = shared;
                        }
                    }
                    NodeTreeProcessorImpl[] processors = null;
                    // Number of processors whose reference was acquired; these are released below.
                    int count = 0;
                    try {
                        if (scratch != null) {
                            if (tileCount > scratch.processors.length) {
                                // The buffers grow to at least double their size. Length 8 and 10
                                // tiles gives 16; length 8 and 40 tiles gives 40. They are never
                                // shrunk.
                                int newSize = Math.max(tileCount, scratch.processors.length << 1);
                                scratch.processors = new NodeTreeProcessorImpl[newSize];
                                scratch.ids = new long[newSize];
                                // Six ints per entry, matching the layout written below.
                                scratch.flags = new int[newSize * 6];
                            }
                        }
                        processors =
                                scratch != null ? scratch.processors : new NodeTreeProcessorImpl[tileCount];
                        long[] refIds = scratch != null ? scratch.ids : new long[tileCount];
                        int[] visibleBounds = scratch != null ? scratch.flags : new int[tileCount * 6];
                        Rect bounds = scratch != null ? scratch.bounds : new Rect();
                        Point padding = scratch != null ? scratch.location : new Point();
                        // Walks all attached children, including the one that supplied the scratch
                        // buffers.
                        for (int i1 = 0; i1 < tileCount; i1++) {
                            ViewTreeHost viewTree = attachedChildren.get(i1);
                            // Children off the window get no reference and no entry.
                            if (!viewTree.isAttachedToWindow()) {
                                continue;
                            }
                            NodeTreeHandle processorHandle2 = viewTree.processorRef;
                            AutoCloseable processor2 =
                                    processorHandle2 != null ? processorHandle2.acquire() : null;
                            if (!(processor2 instanceof NodeTreeProcessorImpl)) {
                                continue;
                            }
                            NodeTreeProcessorImpl impl = (NodeTreeProcessorImpl) processor2;

                            // Take a reference unless the processor is already being released
                            // (bit 62 set) or has no holders left.
                            AtomicLong refCount = impl.d;
                            boolean acquired = false;
                            // Compare-and-set retry. If another thread changed the count between
                            // get and set, the test is rerun on the fresh value. For example, 3
                            // becomes 4.
                            for (long x = refCount.get();
                                    (x & 0x4000000000000000L) == 0L && x > 0L;
                                    x = refCount.get()) {
                                if (refCount.compareAndSet(x, x + 1L)) {
                                    acquired = true;
                                    break;
                                }
                            }
                            if (!acquired) {
                                continue;
                            }

                            // Entries are indexed by count, not by child, so the arrays stay
                            // packed. refIds[k] pairs with visibleBounds[6k .. 6k+5].
                            int index = count;
                            count = index + 1;
                            processors[index] = impl;
                            refIds[index] = impl.nativeHandle;
                            if (index == 0) {
                                impl.b.g();
                            }

                            // The bounds are the child's rect clipped to the visible rect, relative
                            // to the child's padded top-left; padding is that top-left in the window.
                            int left = locationBuffer[0] + viewTree.getLeft() + (int) viewTree.getTranslationX();
                            int top = locationBuffer[1] + viewTree.getTop() + (int) viewTree.getTranslationY();
                            bounds.set(left, top, viewTree.getWidth() + left, viewTree.getHeight() + top);
                            if (bounds.intersect(visibleRect)) {
                                // With top and left padding of 8 and 16, the padded origin is (16,
                                // 408). The clipped bounds (0, 400, 1080, 800) then become (-16,
                                // -8, 1064, 392).
                                padding.set(left + viewTree.getPaddingLeft(), top + viewTree.getPaddingTop());
                                bounds.offset(-padding.x, -padding.y);
                            } else {
                                // Rect.intersect leaves the rect untouched when there is no
                                // overlap, so it is emptied. The origin is still sent.
                                padding.set(left + viewTree.getPaddingLeft(), top + viewTree.getPaddingTop());
                                bounds.setEmpty();
                            }
                            int base = index * 6;
                            visibleBounds[base] = bounds.left;
                            visibleBounds[base + 1] = bounds.top;
                            visibleBounds[base + 2] = bounds.right;
                            visibleBounds[base + 3] = bounds.bottom;
                            visibleBounds[base + 4] = padding.x;
                            visibleBounds[base + 5] = padding.y;
                        }

                        // No native call when no reference was taken.
                        if (count > 0) {
                            NodeTreeProcessorImpl.jniSetVisibleBoundsBatch(
                                    refIds, visibleBounds, count, false);
                        }
                    } finally {
                        // Release every acquired ref.
                        if (processors != null) {
                            // Runs even if the native call throws, and releases exactly the count
                            // references taken.
                            for (int j = 0; j < count; j++) {
                                NodeTreeProcessorImpl rl3 = processors[j];
                                if (rl3 != null) {
                                    // 4611686018427387904L == 1L << 62: the processor is being
                                    // released and this was the last holder, so it is deleted.
                                    if (rl3.d.decrementAndGet() == 4611686018427387904L) {
                                        rl3.a.z().execute(new DeleteNodeTreeTask(rl3));
                                    }

                                    // Reset the slot only when the scratch is shared so that it
                                    // does not pin a processor for the next claimer.
                                    if (scratch != null) processors[j] = null;
                                }
                            }
                        }
                        // The buffers are handed back only after their slots are cleared.
                        if (scratch != null) scratch.inUse.set(false);
                    }
                }
            }
            // At most one batch per call: the loop stops at the first child that has a processor.
            break;
        }
        // Reset for next attempt
        attachedChildren.clear();

        // Queued hosts update after the batch. The list is then emptied so none updates twice.
        for (int i = 0; i < deferredChildren.size(); i++) {
            deferredChildren.get(i).updateVisibleBounds();
        }
        deferredChildren.clear();
    }

    /**
     * Recomputes [firstVisiblePosition, lastVisiblePosition] around the visible items and reports
     * the positions that left or entered the range.
     */
    public final void updateVisibleRange() {
        // The host must be a LinearLayoutManagerHolder, or this cast throws.
        LinearLayoutManager layoutManager = ((LinearLayoutManagerHolder) host).layoutManager;
        int itemCount = layoutManager.getItemCount();
        int maxPosition = itemCount - 1;
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        // Clamp stored bounds so they are never greater than `maxPosition`.
        firstVisiblePosition = Math.min(firstVisiblePosition, maxPosition);
        lastVisiblePosition = Math.min(lastVisiblePosition, maxPosition);

        // The visible range is widened by OVERSCAN on each side and bounded to [0, maxPosition].
        if (first < 0) {
            first = RecyclerView.NO_POSITION;
        } else if (itemCount == 0) {
            // If there are no items we explicitly treat these positions as "unknown".
            first = RecyclerView.NO_POSITION;
        } else {
            // Example: visible 10..15 with 20 items widens to 6..19. With 18 items, the last bound
            // is capped at 17.
            first -= OVERSCAN;
            if (first < 0) {
                first = 0;
            } else if (first >= itemCount) {
                first = maxPosition;
            }
        }

        if (last < 0) {
            last = RecyclerView.NO_POSITION;
        } else if (itemCount == 0) {
            last = RecyclerView.NO_POSITION;
        } else {
            last += OVERSCAN;
            if (last < 0) {
                last = 0;
            } else if (last >= itemCount) {
                last = maxPosition;
            }
        }

        // Nothing entered or left. A queued flush is still reported, for example when both the old
        // and new ranges are empty.
        if (first == firstVisiblePosition && last == lastVisiblePosition) {
            // Range unchanged; still notify if the range was flushed since the last update.
            if (pendingClear) {
                pendingClear = false;
                callback.onRangeFlushed();
            }
            return;
        }

        // First report positions that were in the old range but fall outside the new range on
        // either edge.
        if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
            // Left edge: old positions in [oldFirst, min(oldLast, newFirst - 1)].
            if (firstVisiblePosition < first) {
                // Example: old [6, 19] and new [10, 23] report [6, 9] as exited. For disjoint
                // ranges old [0, 8] and new [20, 28], all of [0, 8] is exited.
                int end = Math.min(lastVisiblePosition, first - 1);
                if (firstVisiblePosition <= end) {
                    callback.onItemsExited(firstVisiblePosition, end);
                }
            }

            // Right edge: old positions in [max(oldFirst, newLast + 1), oldLast].
            if (lastVisiblePosition > last) {
                int start = Math.max(last + 1, firstVisiblePosition);
                if (start <= lastVisiblePosition) {
                    callback.onItemsExited(start, lastVisiblePosition);
                }
            }
        }

        // Then report positions that entered the new range.
        if (first >= 0 && last >= 0) {
            // New leading edge: [max(oldLast + 1, newFirst), newLast].
            if (last > lastVisiblePosition) {
                // Exits are reported before entries. From old [6, 19] to new [10, 23], [20, 23]
                // entered. With no old range, start is the new first, so the whole range enters.
                int start = Math.max(lastVisiblePosition + 1, first);
                if (start <= last) {
                    callback.onItemsEntered(start, last);
                }
            }
            // New trailing edge: [newFirst, min(oldFirst - 1, newLast)].
            if (first < firstVisiblePosition) {
                int end = Math.min(firstVisiblePosition - 1, last);
                if (first <= end) {
                    callback.onItemsEntered(first, end);
                }
            }
        }

        // Commit the new range.
        firstVisiblePosition = first;
        // Committed before onRangeFlushed, so the callback sees the new range.
        lastVisiblePosition = last;

        if (pendingClear) {
            pendingClear = false;
            // Follows the entered report for the range rebuilt after flushRange.
            callback.onRangeFlushed();
        }
    }
}
