/*
 * Combines three parts for an InterstitialController into a ConcatenatedSource, in this order.
 * First comes a RunnableAction made of ConnectionStarter and ConnectionStopper. Next is an
 * ItemArraySource over the controller and session. Last is a RunnableAction made of
 * ConnectionDispatchTask and ConnectionEventTask on the EventBus.
 */
package unnamed;

public final class TripleObservableProvider implements Provider2 {
    private final InjectProvider viewProvider;
    private final InjectProvider sessionProvider;
    private final InjectProvider dispatcherProvider;

    public TripleObservableProvider(InjectProvider viewProvider, InjectProvider sessionProvider, InjectProvider dispatcherProvider) {
        this.viewProvider = viewProvider;
        this.sessionProvider = sessionProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        InterstitialController controller = (InterstitialController) this.viewProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        EventBus eventBus = (EventBus) this.dispatcherProvider.get();
        // A null controller throws NullPointerException here, before any of the three parts is
        // built.
        controller.getClass();
        RunnableAction connection = new RunnableAction(new ConnectionStarter(controller), new ConnectionStopper(controller));
        RunnableAction dispatch = new RunnableAction(new ConnectionDispatchTask(eventBus, controller), new ConnectionEventTask(eventBus, controller));
        ItemArraySource items = new ItemArraySource(controller, session);
        return new ConcatenatedSource(connection, items, dispatch);
    }
}
