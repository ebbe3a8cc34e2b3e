/*
 * Applies the captured RequestParams to a RequestData. A WatchNextRequest always receives the
 * params, both modes set to 1 and a refreshPriority() call. Any other request is changed only when
 * it is a BrowseRequest and experiment flag 45407731 in the controller's flag snapshot holds a
 * boolean true.
 */
package unnamed;

public final class PanelDataApplier implements RequestDataConsumer {
    public final PanelController controller;
    public final RequestParams data;

    public PanelDataApplier(PanelController controller, RequestParams data) {
        this.controller = controller;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        RequestData requestData = (RequestData) obj;
        boolean z = requestData instanceof WatchNextRequest;
        RequestParams data = this.data;
        if (z) {
            WatchNextRequest watchNextRequest = (WatchNextRequest) requestData;
            watchNextRequest.requestInfo = data;
            watchNextRequest.requestMode = 1;
            watchNextRequest.secondaryMode = 1;
            // refreshPriority runs after the params and modes are assigned, so it sees the new
            // values.
            watchNextRequest.refreshPriority();
            return;
        }
        PanelController panelController = this.controller;
        FlagValues flags = panelController.flagValues;
        ConfigSource flagsValue = flags.snapshot;
        boolean fallback11Enabled;
        if (flags.startOffset + 11 >= 0) {
            fallback11Enabled = FlagRegistry.instance.enabled;
        }
        fallback11Enabled = FlagRegistry.instance.enabled;
        // Without a snapshot, non-WatchNextRequest data is left untouched.
        if (flagsValue != null) {
            ExperimentConfig experiments = flagsValue.getConfig().experiments;
            if (experiments == null) {
                // Missing experiments fall back to DEFAULT_INSTANCE so the flag lookup can still
                // proceed.
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(Long.valueOf(45407731));
            if (flag == null) {
                flag = null;
            }
            // Only valueCase 1 is read as a boolean; an absent flag, any other case or false
            // leaves the request as it was. Even with the flag on, types other than BrowseRequest
            // are ignored.
            if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                if (requestData instanceof BrowseRequest) {
                    BrowseRequest browseRequest = (BrowseRequest) requestData;
                    browseRequest.filterParams = data;
                    browseRequest.requestMode = 1;
                }
            }
        }
    }
}
