/*
 * Provider that builds a new SyncModeHandler on each get(), from the controller source's
 * EngagementTooltip and the pill source's view model handle. Both sources must be those concrete
 * provider types, or the casts fail.
 */
package unnamed;

public final class SyncModeHandlerProvider implements Provider2 {
    public final InjectProvider controllerSource;
    public final InjectProvider pillSource;

    public SyncModeHandlerProvider(InjectProvider controllerSource, InjectProvider pillSource) {
        this.controllerSource = controllerSource;
        this.pillSource = pillSource;
    }

    @Override
    public final Object get() {
        EngagementTooltip syncContentPillController = ((BannerPresenterFactory) this.controllerSource).get();
        ViewModelHandle viewModelHandle = ((WatchUiClientGlobalConfigProvider) this.pillSource).get();
        return new SyncModeHandler(syncContentPillController, viewModelHandle);
    }
}
