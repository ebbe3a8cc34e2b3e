/*
 * Handles a successful panel load. It first runs the same check as the error path, so a response
 * from a superseded load is dropped. It then runs the item's command, posts the item's action data
 * on the panel's event bus, and stores the item on the host under the renderer's primary text.
 * When a pending entry exists, it records a new engagement state for the tag. It may close the
 * panel through an optional provider, and finally clears the loading state and logs a response
 * tick.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;
import j$.util.Optional;

import java.util.Map;

import javax.inject.Provider;

public final class EngagementPanelResponseCallback implements ResultConsumer {
    public final EngagementPanelCoordinator controller;
    public final PendingPanelEntry pendingEntry;
    public final WatchPanelHost panelId;
    public final String panelTag;
    public final ListenableFuture loadFuture;
    public final PageDelegate panel;
    public final EngagementPanelRenderer renderer;
    public final String token;
    public final LatencyActionLogger eventLogger;

    public EngagementPanelResponseCallback(
        EngagementPanelCoordinator controller,
        PendingPanelEntry pendingEntry,
        WatchPanelHost panelId,
        String panelTag,
        ListenableFuture loadFuture,
        PageDelegate panel,
        EngagementPanelRenderer renderer,
        String token,
        LatencyActionLogger eventLogger
    ) {
        this.controller = controller;
        this.pendingEntry = pendingEntry;
        this.panelId = panelId;
        this.panelTag = panelTag;
        this.loadFuture = loadFuture;
        this.panel = panel;
        this.renderer = renderer;
        this.token = token;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void accept(Object obj) {
        WatchPanelHost panelId = this.panelId;
        EngagementPanelCoordinator coordinator = this.controller;
        PendingPanelEntry listener = this.pendingEntry;
        String tag = this.panelTag;

        PanelResponse response = (PanelResponse) obj;
        if (listener != null) {
            Map pendingForId = (Map) coordinator.pendingFutures.get(panelId);
            // Unlike the error path, the engagement state is not removed here, because it is
            // replaced further down.
            if (pendingForId == null || !Map$_EL.remove(pendingForId, tag, this.loadFuture)) {
                return;
            }
        }

        PanelItem item = response.item;
        Command command = item.command;
        // A missing command is treated as the default instance, and the default instance is never
        // executed.
        if (command == null) {
            command = Command.defaultInstance;
        }
        if (!command.equals(Command.defaultInstance)) {
            coordinator.elementRenderer.execute(command);
        }

        EngagementPanelRenderer renderer = this.renderer;
        PageDelegate panelViewModel = this.panel;
        panelViewModel.getEventBus().post(new ItemAction(item.actionData, null));

        String pageContent = EngagementPanelTextUtil.getPrimaryText(renderer);
        panelId.putPanelItem(pageContent, item);

        if (listener != null) {
            String panelToken = this.token;
            // computeIfAbsent creates the per-host tag map on first use through
            // EngagementStateFactory.
            Map serviceMap = (Map) Map$_EL.computeIfAbsent(coordinator.engagementStates, panelId, new EngagementStateFactory());
            // The state stores the renderer of the panel already registered for this tag, falling
            // back to the loading panel. PanelResultConsumer later compares this renderer with the
            // one shown.
            PageDelegate existingPanel = panelId.getPanel(tag);
            if (existingPanel == null) {
                existingPanel = panelViewModel;
            }
            serviceMap.put(tag, new PendingPanelEntry(panelToken, existingPanel.getPageContent()));
        }

        // Presence bit 64 triggers a close through the section provider; nothing happens when that
        // Optional is empty.
        if ((item.presenceBits & 64) != 0) {
            Optional navigationProvider = coordinator.sectionProvider;
            if (navigationProvider.isPresent()) {
                PanelCloser navigationHandler = (PanelCloser) ((Provider) navigationProvider.get()).get();
                if (item.panelDefault == null) {
                    PanelDefault behavior = PanelDefault.DEFAULT_INSTANCE;
                }
                navigationHandler.close();
            }
        }

        LatencyActionLogger tick = this.eventLogger;
        // Loading is cleared only for responses that passed the stale check, and only after the
        // item, state and close handling above.
        EngagementPanelCoordinator.setLoadingState(panelViewModel, false);
        tick.logTickForEvent(EngagementEvent.GLOBAL_ENGAGEMENT_PANEL_RESPONSE_RECEIVED);
    }
}
