/*
 * Holds the collaborators a panel presenter needs, all injected through the constructor, plus a
 * maximum panel width worked out once from the display density. The layout, view and stackManager
 * fields are not set here, so they start null and visibilityState starts at 0 until other code
 * assigns them.
 */
package unnamed;

import j$.util.Optional;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class PanelPresenter
{
    public PanelStackManager stackManager;
    public final PanelController2 panelConfig;
    public final PanelStateStore panelEvents;
    public final LifecycleBinder panelMetadata;
    public final Context context;
    public final PanelStateCalculator panelStateStore;
    public final PanelHost panelEventsBus;
    public final PanelExecutor executor;
    public final WatchUiClientGlobalConfig clock;
    public final ContentSource preferences;
    public final ContextHolder logger;
    public final FeatureFlags featureFlags;
    public final PanelCallbacks panelCallbacks;
    public final boolean isEnabled;
    /**
     * Width limit in pixels, fixed at construction, so a later density change is not reflected.
     */
    public final int maxWidthPx;
    public RelativeLayout panelLayout;
    public FrameLayout contentFrame;
    public ViewGroup containerView;
    public int visibilityState;
    public View scrimView;
    public View headerView;
    public View footerView;

    public PanelPresenter(
        PanelController2 panelConfig,
        PanelStateStore panelEvents, 
        LifecycleBinder panelMetadata,
        Context context, PanelStateCalculator panelStateStore,
        PanelHost panelEventsBus,
        PanelExecutor executor,
        WatchUiClientGlobalConfig clock,
        ContentSource preferences,
        ContextHolder logger,
        FeatureFlags featureFlags,
        PanelCallbacks panelCallbacks,
        Optional enabled)
    {
        this.panelConfig = panelConfig;
        this.panelEvents = panelEvents;
        this.panelMetadata = panelMetadata;
        this.context = context;
        this.panelStateStore = panelStateStore;
        this.panelEventsBus = panelEventsBus;
        this.executor = executor;
        this.clock = clock;
        this.preferences = preferences;
        this.logger = logger;
        this.featureFlags = featureFlags;
        this.panelCallbacks = panelCallbacks;
        // An empty Optional means disabled; a present value must be a Boolean or the cast throws
        // ClassCastException.
        this.isEnabled = (Boolean) enabled.orElse(Boolean.FALSE);
        Resources res = context.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        int maxWidth = ScreenUtils.UNSET;
        displayMetrics.getClass();
        // 528dp converted to pixels, rounded to the nearest whole pixel
        float width = (float) 528;
        // Adding 0.5 before the int cast rounds half up; e.g. density 1.33 gives 702.24 + 0.5 =
        // 702.74, stored as 702, and density 2.0 gives 1056.5, stored as 1056.
        int widthPx = (int)(displayMetrics.density * width + 0.5);
        this.maxWidthPx = widthPx;
    }
}
