package unnamed;

/**
 * Each get() builds a new controller from whatever the two providers return at that moment.
 */
public final class WatchPanelControllerFactory implements bugp {
    private final bugu clearFlagsProvider;
    private final bugu swapFlagsProvider;

    public WatchPanelControllerFactory(bugu clearFlagsProvider, bugu swapFlagsProvider) {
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
