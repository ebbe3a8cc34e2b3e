/*
 * Builds a new MdxPlayerHelper on every get() call. The event bus, component, player settings,
 * session config and flag values are resolved at that moment. The three pass-through providers are
 * handed over unresolved, so the helper decides when, or whether, to call them.
 */
package unnamed;

public final class MdxPlayerHelperFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider componentHolderProvider;
    private final InjectProvider firstPassThroughProvider;
    private final InjectProvider secondPassThroughProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider sessionConfigProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider lastPassThroughProvider;

    public MdxPlayerHelperFactory(InjectProvider eventBusProvider, InjectProvider componentHolderProvider, InjectProvider firstPassThroughProvider,
            InjectProvider secondPassThroughProvider, InjectProvider settingsProvider, InjectProvider sessionConfigProvider, InjectProvider flagsProvider,
            InjectProvider lastPassThroughProvider) {
        this.eventBusProvider = eventBusProvider;
        this.componentHolderProvider = componentHolderProvider;
        this.firstPassThroughProvider = firstPassThroughProvider;
        this.secondPassThroughProvider = secondPassThroughProvider;
        this.settingsProvider = settingsProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.flagsProvider = flagsProvider;
        this.lastPassThroughProvider = lastPassThroughProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        // The component is reached by downcasting the component-holder provider and reading the
        // component from the holder it supplies.
        BaseComponent component = ((ComponentHolder) ((ActivityComponentProvider) this.componentHolderProvider).componentProvider.get()).component;
        PlayerSettings settings = (PlayerSettings) this.settingsProvider.get();
        // The session-config delegate is checked only after the event bus, component and settings
        // have been obtained, so those providers run even when creation then fails with
        // IllegalStateException.
        InjectProvider sessionConfigDelegate = ((DelegatingProvider) this.sessionConfigProvider).delegate;
        if (sessionConfigDelegate == null) {
            throw new IllegalStateException();
        }
        InjectProvider secondPassThrough = this.secondPassThroughProvider;
        InjectProvider firstPassThrough = this.firstPassThroughProvider;
        MdxSessionConfig sessionConfig = (MdxSessionConfig) sessionConfigDelegate.get();
        InjectProvider flagsSource = this.flagsProvider;
        InjectProvider lastPassThrough = this.lastPassThroughProvider;
        // The flags provider must be a FlagValuesProvider; any other type throws
        // ClassCastException.
        FlagValues flags = ((FlagValuesProvider) flagsSource).get();
        return new MdxPlayerHelper(eventBus, component, firstPassThrough, secondPassThrough, settings, sessionConfig, flags, lastPassThrough);
    }
}
