/*
 * Chooses how a PlayerClient is wired to events. If the enabled flag in the flows config is on, it
 * returns a ClientEventBinder over the client and session. If not, it returns a RunnableAction
 * whose first runnable is a FormatChangeTask on the EventBus and whose second unregisters the
 * client. The settings holder must be a DelegatingProvider, and a missing delegate throws
 * IllegalStateException.
 */
package unnamed;

public final class GatedObservableProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsHolder;
    private final InjectProvider dispatcherProvider;

    public GatedObservableProvider(InjectProvider clientProvider, InjectProvider sessionProvider, InjectProvider settingsHolder, InjectProvider dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.settingsHolder = settingsHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        PlayerClient client = (PlayerClient) this.clientProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        DelegatingProvider holder = (DelegatingProvider) this.settingsHolder;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            // The config source comes from the delegate at each call and may be null, which leads
            // to the EventBus path.
            PlayerConfigSource configSource = (PlayerConfigSource) delegate.get();
            EventBus eventBus = (EventBus) this.dispatcherProvider.get();
            if (configSource != null && configSource.getConfig() != null) {
                FlowsConfig flowsConfig = configSource.getConfig().flowsConfig;
                // A null flowsConfig defers to FlowsConfig.DEFAULT, so the default's enabled flag
                // decides the branch.
                if ((flowsConfig == null ? FlowsConfig.DEFAULT : flowsConfig).enabled) {
                    return new ClientEventBinder(client, session);
                }
            }
            FormatChangeTask register = new FormatChangeTask(eventBus, client);
            // The lambda captures eventBus and client, so unregistering targets the same pair used
            // for registration.
            Runnable unregister = () -> eventBus.unregister(client);
            return new RunnableAction(register, unregister);
        }
        throw new IllegalStateException();
    }
}
