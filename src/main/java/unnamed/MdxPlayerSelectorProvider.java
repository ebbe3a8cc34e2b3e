/*
 * Builds a fresh remote-aware player selector from six injected providers on each get call. The
 * settings applier is assembled inline from the settings-applier provider's public fields instead
 * of through its get. The session source is passed on unresolved, so the selector can look up the
 * session manager on every check.
 */
package unnamed;

public final class MdxPlayerSelectorProvider implements Provider2 {
    private final InjectProvider delegateProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider queueProvider;
    private final InjectProvider settingsApplierProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clockProvider;

    public MdxPlayerSelectorProvider(InjectProvider delegateProvider, InjectProvider queueProvider, InjectProvider settingsApplierProvider, InjectProvider playerProvider, InjectProvider settingsProvider, InjectProvider clockProvider) {
        this.delegateProvider = delegateProvider;
        this.queueProvider = queueProvider;
        this.settingsApplierProvider = settingsApplierProvider;
        this.playerProvider = playerProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        // Only the delegate and the UI model are obtained through get; the queue is read straight
        // from the holder's value field.
        InjectProvider lazyProvider = this.delegateProvider;
        PlayerDelegate delegate = (PlayerDelegate) lazyProvider.get();
        InjectProvider pp = this.queueProvider;
        MdxQueue queue = (MdxQueue) ((OptionalHolder2) pp).value;
        PlayerSettingsApplierProvider provider2 = (PlayerSettingsApplierProvider) this.settingsApplierProvider;
        // Does what the applier provider's get does: a fresh clock plus its unresolved session
        // provider.
        CxClientProvider cxProvider = (CxClientProvider) provider2.clockProvider;
        CxClient clock = cxProvider.get();
        InjectProvider provider3 = provider2.sessionProvider;

        PlayerSettingsApplier applier = new PlayerSettingsApplier(clock, provider3);
        PlayerUiModel model = ((PlayerUiModel) this.settingsProvider.get());
        // A second clock is taken for the selector itself, separate from the applier's clock.
        CxClientProvider cxProvider2 = (CxClientProvider) this.clockProvider;
        CxClient clock2 = cxProvider2.get();
        InjectProvider p = this.playerProvider;

        // The player provider becomes the selector's session source.
        return new MdxPlayerSelector(delegate, queue, applier, p, model, clock2);
    }
}
