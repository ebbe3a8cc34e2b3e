/*
 * Runnable that binds a container and a RecyclerView to the EngagementTooltip held by a
 * SyncModeHandler, then reloads that controller from a CommandList. run() resets the controller's
 * subscriptions and anchor state before loading, so the load starts from an absent state.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import com.google.common.base.Optional;

public final class ContentViewRefresher implements Runnable {
    public final SyncModeHandler pillController;
    public final FrameLayout container;
    public final RecyclerView recyclerView;
    public final CommandList syncContent;

    public ContentViewRefresher(SyncModeHandler syncModeHandler, FrameLayout frameLayout, RecyclerView recyclerView, CommandList commandList) {
        this.pillController = syncModeHandler;
        this.container = frameLayout;
        this.recyclerView = recyclerView;
        this.syncContent = commandList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyncModeHandler syncModeHandler = this.pillController;
        FrameLayout frameLayout = this.container;
        RecyclerView recyclerView = this.recyclerView;
        CommandList commandList = this.syncContent;
        EngagementTooltip syncContentPillController = syncModeHandler.controller;
        syncContentPillController.container = frameLayout;
        syncContentPillController.recyclerView = recyclerView;
        // Clearing lifecycleDisposables and setting stateOptional to absent drops any earlier
        // anchor subscription. Listeners that check stateOptional, such as EntityChangeListener
        // and PillClickListener, then take their no-anchor paths.
        syncContentPillController.lifecycleDisposables.clear();
        syncContentPillController.stateOptional = Optional.absent();
        syncContentPillController.loadFromRenderer(commandList);
    }
}
