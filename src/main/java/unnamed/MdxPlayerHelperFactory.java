package unnamed;

/**
 * Builds a new MdxPlayerHelper on each get() call. Event bus, component, settings, session config
 * and flags are resolved at that moment.
 */
public final class MdxPlayerHelperFactory implements bugp {
    private final bugu eventBusProvider;
    private final bugu componentHolderProvider;
    private final bugu firstPassThroughProvider;
    private final bugu secondPassThroughProvider;
    private final bugu settingsProvider;
    private final bugu sessionConfigProvider;
    private final bugu flagsProvider;
    private final bugu lastPassThroughProvider;

    public MdxPlayerHelperFactory(bugu eventBusProvider, bugu componentHolderProvider, bugu firstPassThroughProvider,
            bugu secondPassThroughProvider, bugu settingsProvider, bugu sessionConfigProvider, bugu flagsProvider,
            bugu lastPassThroughProvider) {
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
        BaseComponent component = ((ComponentHolder) ((ActivityComponentProvider) this.componentHolderProvider).componentProvider.get()).component;
        PlayerSettings settings = (PlayerSettings) this.settingsProvider.get();
        // Session config comes through a delegate that must already be set. An unset delegate
        // throws IllegalStateException before anything is built.
        bugu sessionConfigDelegate = ((bugn) this.sessionConfigProvider).a;
        if (sessionConfigDelegate == null) {
            throw new IllegalStateException();
        }
        // The pass-through providers are handed to the helper unresolved, so the helper decides
        // when, or whether, to call them.
        bugu secondPassThrough = this.secondPassThroughProvider;
        bugu firstPassThrough = this.firstPassThroughProvider;
        MdxSessionConfig sessionConfig = (MdxSessionConfig) sessionConfigDelegate.get();
        bugu flagsSource = this.flagsProvider;
        bugu lastPassThrough = this.lastPassThroughProvider;
        bumg flags = ((bumh) flagsSource).get();
        return new MdxPlayerHelper(eventBus, component, firstPassThrough, secondPassThrough, settings, sessionConfig, flags, lastPassThrough);
    }
}
