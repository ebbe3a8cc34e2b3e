/*
 * Lays out the panel for each PanelBinding. It decides compact mode from the binding's width, the
 * page delegate's span count and the stored mode, checks an experiment flag against the delegate's
 * padding, and passes the binding's top and bottom with these to PanelViews.layoutPanel. The
 * views, scheduler and context come from construction and are reused for every binding.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class LayoutUpdater implements ValueConsumer {
    public final EngagementPanelDependencies host;
    public final Context context;
    public final int mode;
    public final ViewGroup parent;
    public final ViewGroup container;

    @Override
    public final void accept(Object o) {
        PanelBinding binding = (PanelBinding) o;
        int width = binding.getBounds().width();
        // The page delegate must be a PageDelegate; it is read twice, for span count here and for
        // padding below.
        int spanCount = ((PageDelegate) binding.getViewState().getPageDelegate()).getSpanCount();
        Context context = this.context;
        boolean isCompact = PanelViews.isCompact(context, width, spanCount, this.mode);
        int padding = ((PageDelegate) binding.getViewState().getPageDelegate()).getPadding();

        EngagementPanelDependencies host = this.host;
        ExperimentLoad config = host.featureFlags.loadedConfig;
        boolean isEnabledLocal;
        // Without a loaded config the local flag stays false.
        if (config != null) {
            ExperimentConfig experiments = config.getConfig().panelExperiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45828593L);
            // True only when the flag has valueCase 1, holds true, and padding is exactly 2; for
            // example, padding 1 gives false even with the flag on.
            isEnabledLocal = flag != null && flag.valueCase == 1 && (Boolean) flag.value && padding == 2;
        } else {
            isEnabledLocal = false;
        }

        PanelViews.layoutPanel(
                context,
                binding.getTop(),
                binding.getBottom(),
                false,
                isCompact,
                this.parent,
                this.container,
                host.scheduler,
                isEnabledLocal
        );
    }

    public LayoutUpdater(EngagementPanelDependencies host, Context context, int mode, ViewGroup parent, ViewGroup container) {
        super();
        this.host = host;
        this.context = context;
        this.mode = mode;
        this.parent = parent;
        this.container = container;
    }
}
