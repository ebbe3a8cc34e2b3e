/*
 * Contract for a host of watch-page engagement panels. It covers adding, removing and resetting
 * panels by renderer, binding endpoints and panel entities, and creating panels from commands. It
 * also covers lookups by id, matching commands and renderers, handling watch-next responses, and
 * panel shown or hidden callbacks.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public interface WatchPanelHost {
    void addPanel(EngagementPanelRenderer engagementPanelRenderer);

    void bindEndpoint(EngagementPanelProto panelSet, TrackingContext trackingContext);

    void bindPanelEntity(EngagementPanelRenderer engagementPanelRenderer, boolean z, final Command command);

    void clearPanelId(String str);

    PageDelegate createPanel(Command command, Callback2 callback);

    PageDelegate createPanelWithFlag(Command command, Callback2 callback, boolean z);

    PanelCoordinator getPanelCoordinator();

    PostureCallback getEngagementHost();

    PageDelegate getPanel(String str);

    TrackingContext getTrackingContext();

    PageDelegate getPanelController();

    PanelController2 getPanelLoader();

    String getPanelIdentifier();

    EngagementPanelProto getPanelSet();

    View getView();

    void handleWatchNextResponse(WatchNextResponseModel watchNextResponseModel);

    boolean isPanelActive(String str);

    boolean isEngaged();

    boolean matchesPanel(EngagementCommand panelMatchData);

    boolean matchesRenderer(RendererModel rendererModel);

    void onPanelHidden();

    void onPanelShown();

    void putPanelItem(String str, ActionMetadata actionMetadata);

    void removePanel(EngagementPanelRenderer engagementPanelRenderer);

    void resetPanels();

    void setEngagementEntity(EngagementPanelRenderer engagementPanelRenderer, boolean z);

    void setPanelIdentifier(String str);

    void setPanelLayouts(RelativeLayout relativeLayout, RelativeLayout relativeLayout2);

    void setSourceProvider(ControlsVisibilityHelper controlsVisibilityHelper);

    /**
     * The parameters follow the order of the presenter call in PanelProtoUpdateConsumer: renderer,
     * live flag, nullable source command, options-enabled flag, then a tracking context that may
     * be null.
     */
    void updatePanelEntity(EngagementPanelRenderer engagementPanelRenderer, boolean z, final Command command, boolean z2, TrackingContext trackingContext);
}
