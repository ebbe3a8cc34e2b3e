/*
 * Attaches or refreshes the sticky-header offset decoration for one view. When a boolean
 * experiment flag is on, the run stops unless the RecyclerView has a layout manager and view is
 * still the one shown at the index's next entry. A view that already carries the decoration only
 * leads to E() on the RecyclerView. Any other view replaces the old sticky state with a new
 * OffsetItemDecoration, a touch listener and a computed stickyOffset, and the same flag then
 * applies the offset directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import j$.util.Objects;

public final class ViewMeasureRunnable implements Runnable {
    public final int position;
    public final StickyHeaderController owner;
    public final View view;

    public ViewMeasureRunnable(StickyHeaderController stickyController, View view, int position) {
        this.owner = stickyController;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void run() {
        StickyHeaderController owner = this.owner;
        FlagValues flagValues = owner.flags;
        int guard = flagValues.startOffset + 207;
        if (guard >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        View view = this.view;
        FlagLoadState flagState = FlagRegistry.state;
        boolean loaded = flagState.loaded;
        ConfigSource flagSnapshot = flagValues.snapshot;
        if (flagSnapshot != null) {
            ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45816306L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                RecyclerView.LayoutManager recyclerLayoutManager = owner.recyclerView.getLayoutManager();
                if (recyclerLayoutManager == null) {
                    // Without a layout manager no view can be looked up, so nothing is done.
                    return;
                }
                ItemPositionIndex itemPositionIndex = owner.positionIndex;
                // Without a next entry the view is compared with null, which ends the run for any
                // non-null view.
                if (!Objects.equals(view, itemPositionIndex.hasNext() ? recyclerLayoutManager.findViewByPosition(itemPositionIndex.peekNextEnd()) : null)) {
                    return;
                }
            }
        }
        int position = this.position;
        if (owner.decoration != null && view == owner.attachedView) {
            owner.recyclerView.E();
        } else {
            // Old sticky state is cleared before the new decoration and listener are registered.
            owner.clearStickyView();
            // Read here, so a view that has not been laid out yet reports 0.
            int height = view.getHeight();
            RecyclerView recyclerView = owner.recyclerView;
            // The cached-height fallback applies only with a FlowLayoutManager and the flag on.
            if (recyclerView.getLayoutManager() instanceof FlowLayoutManager) {
                if (guard >= 0) {
                    boolean loadedAgain = flagState.loaded;
                }
                boolean loadedAgain = flagState.loaded;
                if (flagSnapshot != null) {
                    ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45816306L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // Reuse the last known height while the view is not laid out yet.
                        if (height > 0) {
                            owner.stickyHeight = height;
                        } else {
                            height = owner.stickyHeight;
                        }
                    }
                }
            }
            owner.decoration = new OffsetItemDecoration(owner, view, position, height);
            recyclerView.addItemDecoration(owner.decoration);
            recyclerView.addOnItemTouchListener(owner.scrollListener);
            // Uses the same height that was handed to the decoration, so the two agree.
            owner.stickyOffset = (int) (height * owner.computeOffset(position, view, owner.anchor));
            owner.attachedView = view;
        }
        if (guard >= 0) {
            boolean loadedAgain = flagState.loaded;
        }
        boolean loadedAgain = flagState.loaded;
        if (flagSnapshot != null) {
            ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45816306L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Runs on both branches, including when the view was already attached.
                owner.applyOffset(position, view, owner.computeOffset(position, view, owner.anchor));
            }
        }
    }
}
