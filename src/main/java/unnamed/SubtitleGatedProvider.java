/*
 * Chooses how a SubtitleTrackController is connected. If the flows config's enabled flag is on, it
 * returns a SubtitleTrackEventBinder over the controller and session. Otherwise it returns a
 * RunnableAction whose first runnable is a ListenerDispatchTask on the EventBus and whose second
 * unregisters the controller. The settings holder must be a DelegatingProvider, and a null
 * delegate throws IllegalStateException.
 */
package unnamed;

public final class SubtitleGatedProvider implements Provider2 {
    private final InjectProvider subtitleProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsHolder;
    private final InjectProvider dispatcherProvider;

    public SubtitleGatedProvider(InjectProvider subtitleProvider, InjectProvider sessionProvider, InjectProvider settingsHolder, InjectProvider dispatcherProvider) {
        this.subtitleProvider = subtitleProvider;
        this.sessionProvider = sessionProvider;
        this.settingsHolder = settingsHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        SubtitleTrackController controller = (SubtitleTrackController) this.subtitleProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        DelegatingProvider holder = (DelegatingProvider) this.settingsHolder;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            // The config source is taken from the delegate on every call. A null source, or a null
            // config, leads to the EventBus pair.
            PlayerConfigSource configSource = (PlayerConfigSource) delegate.get();
            EventBus eventBus = (EventBus) this.dispatcherProvider.get();
            if (configSource != null && configSource.getConfig() != null) {
                FlowsConfig flowsConfig = configSource.getConfig().flowsConfig;
                // When flowsConfig is null, FlowsConfig.DEFAULT's enabled flag decides the branch.
                if ((flowsConfig == null ? FlowsConfig.DEFAULT : flowsConfig).enabled) {
                    return new SubtitleTrackEventBinder(controller, session);
                }
            }
            ListenerDispatchTask register = new ListenerDispatchTask(eventBus, controller);
            // The lambda captures eventBus and controller, so it unregisters the same controller
            // the task dispatches.
            Runnable unregister = () -> eventBus.unregister(controller);
            return new RunnableAction(register, unregister);
        }
        throw new IllegalStateException();
    }
}
