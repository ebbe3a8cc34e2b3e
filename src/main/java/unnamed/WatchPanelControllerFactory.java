/*
 * Builds a new WatchPanelController on every get call. It casts the two injected providers to
 * FlagsModule and ContextModule to obtain the clear-flag and swap-flag sources.
 */
package unnamed;

public final class WatchPanelControllerFactory implements Provider2 {
    private final InjectProvider clearFlagsProvider;
    private final InjectProvider swapFlagsProvider;

    public WatchPanelControllerFactory(InjectProvider clearFlagsProvider, InjectProvider swapFlagsProvider) {
        this.clearFlagsProvider = clearFlagsProvider;
        this.swapFlagsProvider = swapFlagsProvider;
    }

    @Override
    public final Object get() {
        PanelClearFlags clearFlags = ((FlagsModule) this.clearFlagsProvider).get();
        PanelSwapFlags swapFlags = ((ContextModule) this.swapFlagsProvider).get();
        return new WatchPanelController(clearFlags, swapFlags);
    }
}
