/*
 * Builds a CompositeEventHandlers for a TransitionCoordinator from two parts. The first part is
 * always a lifecycle RunnableAction made of transition::start and a StateAdvanceRunnable. The
 * second depends on the flows config's enabled flag: a VideoEventBinder over the coordinator and
 * session when it is on, or an EventBus registration pair built from ViewListenerRunner and
 * unregister when it is off. Without a delegate in the DelegatingProvider settings holder, get()
 * throws IllegalStateException.
 */
package unnamed;

public final class GatedTransitionProvider implements Provider2 {
    private final InjectProvider clientProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider settingsHolder;
    private final InjectProvider dispatcherProvider;

    public GatedTransitionProvider(InjectProvider clientProvider, InjectProvider sessionProvider, InjectProvider settingsHolder, InjectProvider dispatcherProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.settingsHolder = settingsHolder;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        TransitionCoordinator transition = (TransitionCoordinator) this.clientProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        DelegatingProvider holder = (DelegatingProvider) this.settingsHolder;
        InjectProvider delegate = holder.delegate;
        if (delegate != null) {
            PlayerConfigSource configSource = (PlayerConfigSource) delegate.get();
            EventBus eventBus = (EventBus) this.dispatcherProvider.get();
            // The method reference evaluates transition immediately, so a null coordinator throws
            // NullPointerException here. start itself runs only when the action's first runnable
            // does.
            Runnable start = transition::start;
            StateAdvanceRunnable advance = new StateAdvanceRunnable(transition);
            RunnableAction lifecycle = new RunnableAction(start, advance);
            // gated starts as false, so a missing config source or config picks the EventBus
            // registration path.
            boolean gated = false;
            if (configSource != null && configSource.getConfig() != null) {
                FlowsConfig flowsConfig = configSource.getConfig().flowsConfig;
                // A null flowsConfig uses FlowsConfig.DEFAULT's enabled value.
                gated = (flowsConfig == null ? FlowsConfig.DEFAULT : flowsConfig).enabled;
            }
            ActionSource source;
            if (gated) {
                source = new VideoEventBinder(transition, session);
            } else {
                ViewListenerRunner listener = new ViewListenerRunner(eventBus, transition);
                Runnable unregister = () -> eventBus.unregister(transition);
                source = new RunnableAction(listener, unregister);
            }
            // The lifecycle part goes first and the gated source second, in that order within the
            // composite.
            return new CompositeEventHandlers(lifecycle, source);
        }
        throw new IllegalStateException();
    }
}
