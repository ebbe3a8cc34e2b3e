package unnamed;

public final class SequencerGatedProvider implements Provider2 {
    private final InjectProvider handlerProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsHolder;
    private final InjectProvider dispatcherProvider;

    public SequencerGatedProvider(InjectProvider handlerProvider, InjectProvider sessionProvider, InjectProvider settingsHolder, InjectProvider dispatcherProvider) {
        this.handlerProvider = handlerProvider;
        this.sessionProvider = sessionProvider;
        this.settingsHolder = settingsHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        SequencerEventHandler handler = (SequencerEventHandler) this.handlerProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        // The settings holder must be a bugn with a delegate. Otherwise IllegalStateException is
        // thrown, after the handler and session are already fetched.
        DelegatingProvider holder = (DelegatingProvider) this.settingsHolder;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            PlayerConfigSource configSource = (PlayerConfigSource) delegate.get();
            EventBus eventBus = (EventBus) this.dispatcherProvider.get();
            if (configSource != null && configSource.getConfig() != null) {
                FlowsConfig flowsConfig = configSource.getConfig().flowsConfig;
                // A null flowsConfig reads as FlowsConfig.DEFAULT. Enabled flows subscribe through
                // the session; missing config or disabled flows use EventBus registration.
                if ((flowsConfig == null ? FlowsConfig.DEFAULT : flowsConfig).enabled) {
                    return new ConfigurableObservableFactory(handler, session);
                }
            }
            DispatchRunnable2 register = new DispatchRunnable2(eventBus, handler);
            // Unregisters the same handler instance that is passed to DispatchRunnable2.
            Runnable unregister = () -> eventBus.unregister(handler);
            return new RunnableAction(register, unregister);
        }
        throw new IllegalStateException();
    }
}
