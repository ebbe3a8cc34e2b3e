/*
 * Builds and attaches the sticky view for the current index entry when run. It first clears the
 * controller's pending flag, then tests the bit of value 2 in the cursor entry's flags. When that
 * bit is set, it replaces any stale view with a freshly created and bound view holder for
 * position, records the entry's item id, and makes the view focusable with a
 * StickyAccessibilityHelper. Otherwise it asks the controller to rebuild its positions.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewAttachRunnable2 implements Runnable {
    public final RecyclerLayoutManager layoutManager;
    public final StickyController owner;
    public final int position;
    public final View staleView;

    public ViewAttachRunnable2(StickyController stickyController, View view, int position, RecyclerLayoutManager recyclerLayoutManager) {
        this.owner = stickyController;
        this.staleView = view;
        this.position = position;
        this.layoutManager = recyclerLayoutManager;
    }

    @Override
    public final void run() {
        long itemId;
        StickyController stickyController = this.owner;
        // Cleared before either path runs, so it is reset whether or not a view gets attached.
        stickyController.pending = false;
        ItemPositionIndex itemPositionIndex = stickyController.positionIndex;
        int cursorIndex = itemPositionIndex.cursorIndex;
        // With no current entry (cursorIndex -1) the flags read as 0, so the rebuild path is
        // taken.
        if (((cursorIndex == -1 ? 0 : ((SnapEntry) itemPositionIndex.spans.get(cursorIndex)).flags) & 2) != 0) {
            View view = this.staleView;
            if (view != null) {
                // The stale view is removed before the new one is added, so the container never
                // holds both.
                stickyController.container.removeView(view);
            }
            int position = this.position;
            ItemAdapter adapter = stickyController.adapter;
            ViewGroup viewGroup = stickyController.container;
            ViewHolder2 createViewHolder = adapter.createViewHolder(viewGroup, adapter.getItemViewType(position));
            stickyController.stickyView = createViewHolder.itemView;
            // Bound before addView, so the view enters the container already holding its data.
            adapter.onBindViewHolder(createViewHolder, position);
            int currentIndex = itemPositionIndex.cursorIndex;
            if (currentIndex == -1) {
                itemId = Long.MAX_VALUE;
            } else {
                itemId = ((SnapEntry) itemPositionIndex.spans.get(currentIndex)).itemId;
            }
            // Long.MAX_VALUE is recorded when there is no current entry.
            stickyController.stickyId = itemId;
            viewGroup.addView(stickyController.stickyView);
            FlagValues flagValues = stickyController.flags;
            if (flagValues.guard + 239 >= 0) {
                boolean loaded = FlagRegistry.state.loaded;
            }
            boolean loaded = FlagRegistry.state.loaded;
            ConfigSource flagSnapshot = flagValues.snapshot;
            if (flagSnapshot != null) {
                ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45835904L);
                // When this boolean experiment flag is set, the view is forced fully opaque and
                // visible.
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    stickyController.stickyView.setAlpha(1.0f);
                    stickyController.stickyView.setVisibility(0);
                }
            }
            stickyController.stickyView.setFocusable(true);
            stickyController.stickyView.setAccessibilityDelegate(new StickyAccessibilityHelper(stickyController));
            if (view == null) {
                int latestIndex = itemPositionIndex.cursorIndex;
                if ((latestIndex == -1 ? Long.MAX_VALUE : ((SnapEntry) itemPositionIndex.spans.get(latestIndex)).itemId) != Long.MAX_VALUE) {
                    this.layoutManager.findViewByPosition(position);
                }
            }
            return;
        }
        stickyController.rebuildPositions();
    }
}
