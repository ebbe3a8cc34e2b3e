/*
 * Handles a failed panel load. When a pending entry was supplied, it first checks that the failure
 * still belongs to the current load for this host and tag, and returns without touching the UI if
 * a newer load replaced it. It then shows the error message in the panel's loading frame, with an
 * optional retry action, and logs an error tick. The message and action visibility go to the views
 * if they exist; otherwise they are kept as pending values.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;

import java.util.Map;

public final class EngagementPanelErrorCallback implements ResultConsumer {
    public final EngagementPanelCoordinator controller;
    public final PendingPanelEntry pendingEntry;
    public final WatchPanelHost panelId;
    public final String panelTag;
    public final ListenableFuture loadFuture;
    public final PageDelegate panel;
    public final ErrorActionHandler response;
    public final LatencyActionLogger eventLogger;

    public EngagementPanelErrorCallback(
        EngagementPanelCoordinator coordinator,
        PendingPanelEntry pendingEntry,
        WatchPanelHost panelId,
        String panelTag,
        ListenableFuture loadFuture,
        PageDelegate panel,
        ErrorActionHandler response,
        LatencyActionLogger eventLogger) {
        this.controller = coordinator;
        this.pendingEntry = pendingEntry;
        this.panelId = panelId;
        this.panelTag = panelTag;
        this.loadFuture = loadFuture;
        this.panel = panel;
        this.response = response;
        this.eventLogger = eventLogger;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        EngagementPanelCoordinator coordinator = this.controller;
        PendingPanelEntry listener = this.pendingEntry;

        // Without a pending entry, the stale check is skipped and the error is always shown.
        if (listener != null) {
            WatchPanelHost panelId = this.panelId;
            Map pendingForId = (Map) coordinator.pendingFutures.get(panelId);
            if (pendingForId == null) {
                return;
            }

            String tag = this.panelTag;
            // Map.remove(key, value) succeeds only if the tag still maps to this exact future, so
            // a failure from a superseded load is ignored.
            if (!Map$_EL.remove(pendingForId, tag, this.loadFuture)) {
                return;
            }

            Map entriesForId = (Map) coordinator.engagementStates.get(panelId);
            if (entriesForId != null) {
                // The stored engagement state is removed only if it is still the entry captured
                // for this load.
                Map$_EL.remove(entriesForId, tag, listener);
            }
        }

        PageDelegate panelViewModel = this.panel;
        String errorMessage = coordinator.engagementTracker.getErrorMessage(error);
        if (panelViewModel instanceof LoadingFramePanelModel) {
            ErrorActionHandler callback = this.response;
            LoadingFrameLayout loadingLayout = ((LoadingFramePanelModel) panelViewModel).getLoadingFrame();

            boolean hasAction = callback != null;
            BaseLoadingView textState = loadingLayout.b;

            TextView textView = textState.textView;
            // Text goes straight to the view when it exists; otherwise it is held in pendingText.
            if (textView != null) {
                textView.setText(errorMessage);
                textState.pendingText = null;
            } else {
                textState.pendingText = errorMessage;
            }

            LoadingErrorState actionState = loadingLayout.b;
            View actionView = actionState.actionView;
            if (actionView != null) {
                // 8 and 0 are View.GONE and View.VISIBLE, so the action view is visible only when
                // a handler exists.
                actionView.setVisibility(callback == null ? 8 : 0);
            } else {
                actionState.hasPendingAction = hasAction;
            }

            loadingLayout.a(3);
            if (callback != null) {
                loadingLayout.b.errorHandler = callback;
            }
        }

        this.eventLogger.logTickForEvent(EngagementEvent.GLOBAL_ENGAGEMENT_PANEL_RESPONSE_ERROR);
    }
}
