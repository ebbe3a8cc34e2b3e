package unnamed;

public final class SubtitleGatedProvider implements bugp {
    private final bugu subtitleProvider;
    private final bugu sessionProvider;
    private final bugu settingsHolder;
    private final bugu dispatcherProvider;

    public SubtitleGatedProvider(bugu subtitleProvider, bugu sessionProvider, bugu settingsHolder, bugu dispatcherProvider) {
        this.subtitleProvider = subtitleProvider;
        this.sessionProvider = sessionProvider;
        this.settingsHolder = settingsHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        SubtitleTrackController controller = (SubtitleTrackController) this.subtitleProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        // The settings holder must be a bugn with a delegate. Otherwise IllegalStateException is
        // thrown, after the controller and session are already fetched.
        bugn holder = (bugn) this.settingsHolder;
        bugu delegate = holder.a;
        if (delegate != null) {
            PlayerConfigSource configSource = (PlayerConfigSource) delegate.get();
            EventBus eventBus = (EventBus) this.dispatcherProvider.get();
            if (configSource != null && configSource.getConfig() != null) {
                FlowsConfig flowsConfig = configSource.getConfig().flowsConfig;
                // A null flowsConfig reads as FlowsConfig.DEFAULT. Enabled flows bind through the
                // session; missing config or disabled flows use EventBus registration.
                if ((flowsConfig == null ? FlowsConfig.DEFAULT : flowsConfig).enabled) {
                    return new SubtitleTrackEventBinder(controller, session);
                }
            }
            ListenerDispatchTask register = new ListenerDispatchTask(eventBus, controller);
            // Unregisters the same controller instance that is passed to ListenerDispatchTask.
            Runnable unregister = () -> eventBus.unregister(controller);
            return new RunnableAction(register, unregister);
        }
        throw new IllegalStateException();
    }
}
