/*
 * Tests emitted Float values against an experiment flag in the lifecycle source's snapshot and the
 * host's engagement, ignoring the value itself. It returns true when there is no snapshot, when
 * the flag under key 45418396 is absent, not a boolean case or false, or when the host is not
 * engaged. isEngaged is consulted only once the flag checks pass.
 */
package unnamed;

public final class ShouldShowPanelPredicate implements bvmb {
    public final PanelDependencies dependencies;
    public final WatchPanelHost visibilityConfig;

    public ShouldShowPanelPredicate(PanelDependencies dependencies, WatchPanelHost visibilityConfig) {
        this.dependencies = dependencies;
        this.visibilityConfig = visibilityConfig;
    }

    @Override
    public final boolean test(Object object) {
        Float isPiP = (Float) object;
        AppState appState = dependencies.lifecycleSource;
        if (appState.startOffset + 26 >= 0) {
            boolean pipFeatureEnabled = FlagState.current.enabled;
        }
        boolean pipFeatureEnabled = FlagState.current.enabled;
        StateSnapshot flags = appState.snapshot;
        boolean isPipNotEnabled = true;
        if (flags != null) {
            FlagValues flagValues = flags.getConfig().s;
            if (flagValues == null) {
                // A missing config falls back to the default instance, so the flag lookup still
                // runs.
                flagValues = FlagValues.DEFAULT_INSTANCE;
            }
            flagValues.getClass();
            ExperimentFlag flag = (ExperimentFlag) flagValues.c.get(45418396L);
            if (flag == null) {
                flag = null;
            }
            // The panel is hidden only when the experiment flag is on and the host is engaged.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value && visibilityConfig.isEngaged()) {
                isPipNotEnabled = false;
            }
        }
        return isPipNotEnabled;
    }
}
