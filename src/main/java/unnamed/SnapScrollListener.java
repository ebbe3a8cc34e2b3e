/*
 * When scrolling settles, tells the helper it is idle and then starts at most one corrective
 * smooth scroll. If the experiment flag is on and the scroller's m and n are both false, a first
 * snap entry at position 0 with bit 32 set is settled onto item 0 or 1 when its item view is cut
 * by the top edge. Otherwise, if the next entry from snapEntries has bit 32 set, its end item is
 * scrolled to when computeFraction for it lies strictly between 0 and 1. Every scroll with a
 * nonzero dy refreshes the helper. A zero dy refreshes it only when forced or when the expanded
 * state has changed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

final class SnapScrollListener extends RecyclerView.OnScrollListener {
    final /* synthetic */ StickyHeaderController helper;

    public SnapScrollListener(StickyHeaderController jumpRightScrollHelper) {
        this.helper = jumpRightScrollHelper;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView rv, int newState) {
        boolean z2;
        boolean z3 = false;
        // Only the idle state (0) triggers snapping, and dragging or settling returns at once.
        if (newState != 0) {
            return;
        }
        StickyHeaderController jumpRightScrollHelper = this.helper;
        // onScrollIdle runs before either snap check, even when no scroll starts.
        jumpRightScrollHelper.onScrollIdle();
        FlagValues flagValues = jumpRightScrollHelper.flagValues;
        if (flagValues.revision + 302 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        boolean loaded = FlagRegistry.state.loaded;
        ConfigSource snapshot = flagValues.snapshot;
        if (snapshot != null) {
            ExperimentConfig experimentConfig = snapshot.getConfig().experiments;
            if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experimentConfig.getClass();
            ExperimentFlag experimentFlag = (ExperimentFlag) experimentConfig.flags.get(45873479L);
            if (experimentFlag == null) {
                experimentFlag = null;
            }
            if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                // A partially visible first entry settles onto item 0 or item 1.
                OffsetSmoothScroller offsetSmoothScroller = jumpRightScrollHelper.smoothScroller;
                if (!offsetSmoothScroller.m && !offsetSmoothScroller.n) {
                    List<SnapEntry> list = jumpRightScrollHelper.snapEntries.entries;
                    if (!list.isEmpty() && list.get(0).position == 0 && (list.isEmpty() ? 0 : list.get(0).flags & 32) != 0) {
                        RecyclerView.LayoutManager layoutManager = jumpRightScrollHelper.recyclerView.n;
                        if (layoutManager != null) {
                            View findViewByPosition = layoutManager.findViewByPosition(0);
                            if (findViewByPosition != null && findViewByPosition.getTop() < 0 && findViewByPosition.getBottom() > 0) {
                                // With a height of 100, a top of -30 hides less than half and
                                // picks item 0. A top of -70 picks item 1 unless the list has a
                                // single item.
                                if (Math.abs(findViewByPosition.getTop()) < findViewByPosition.getHeight() / 2 || layoutManager.getItemCount() <= 1) {
                                    z2 = true;
                                } else {
                                    z2 = false;
                                }
                                offsetSmoothScroller.j = z2 ? 0 : 1;
                                offsetSmoothScroller.offset = 0;
                                layoutManager.startSmoothScroll(offsetSmoothScroller);
                                // Returning here keeps the entry-based snap below from starting a
                                // second scroll.
                                return;
                            }
                        }
                    }
                }
            }
        }
        SnapEntries snapEntries = jumpRightScrollHelper.snapEntries;
        int peekNextStart = snapEntries.peekNextStart();
        // peekNextStart supplies both the bit 32 test and the position argument to computeFraction
        // below.
        if ((peekNextStart & 32) != 0) {
            OffsetSmoothScroller offsetSmoothScroller2 = jumpRightScrollHelper.smoothScroller;
            if (!offsetSmoothScroller2.m && !offsetSmoothScroller2.n) {
                RecyclerView recyclerView = jumpRightScrollHelper.recyclerView;
                RecyclerView.LayoutManager layoutManager2 = recyclerView.getLayoutManager();
                if (layoutManager2 != null) {
                    if (snapEntries.hasNext()) {
                        z3 = true;
                    }
                    // Without a next entry, no view is looked up and nothing scrolls.
                    View findViewByPosition2 = z3 ? layoutManager2.findViewByPosition(snapEntries.peekNextEnd()) : null;
                    if (findViewByPosition2 != null) {
                        float f = jumpRightScrollHelper.snapOffset;
                        float computeFraction = jumpRightScrollHelper.computeFraction(peekNextStart, findViewByPosition2, f);
                        // A fraction of exactly 0 or 1 starts no scroll.
                        if (computeFraction > 0.0f && computeFraction < 1.0f) {
                            offsetSmoothScroller2.j = snapEntries.peekNextEnd();
                            // A fraction of 0.3 adds snapOffset truncated to an int, while 0.7
                            // adds nothing.
                            offsetSmoothScroller2.offset = computeFraction < 0.5f ? (int) f : 0;
                            recyclerView.getLayoutManager().startSmoothScroll(offsetSmoothScroller2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView rv, int dx, int dy) {
        // forceUpdate is cleared on every call with dy of 0. Without it, update is skipped
        // whenever expanded still matches computeExpanded.
        if (dy == 0) {
            StickyHeaderController jumpRightScrollHelper = this.helper;
            boolean z = jumpRightScrollHelper.forceUpdate;
            jumpRightScrollHelper.forceUpdate = false;
            if (!z && jumpRightScrollHelper.expanded == jumpRightScrollHelper.computeExpanded()) {
                return;
            }
        }
        this.helper.update();
    }
}
