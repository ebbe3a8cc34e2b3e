/*
 * Builds a ProgressStep over a BlackoutCoordinator and the session, together with a
 * RunnableAction. The action's first runnable binds the BlackoutController to the coordinator, and
 * its second is a ScheduledCallback on that coordinator.
 */
package unnamed;

public final class ObservableGroupProvider implements Provider2 {
    private final InjectProvider serviceProvider;
    private final InjectProvider listProvider;
    private final InjectProvider sessionProvider;

    public ObservableGroupProvider(InjectProvider serviceProvider, InjectProvider listProvider, InjectProvider sessionProvider) {
        this.serviceProvider = serviceProvider;
        this.listProvider = listProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        BlackoutCoordinator coordinator = (BlackoutCoordinator) this.serviceProvider.get();
        BlackoutController controller = (BlackoutController) this.listProvider.get();
        PlayerSession session = (PlayerSession) this.sessionProvider.get();
        // The lambda only captures the two objects, so bind runs when the action's first runnable
        // is executed, not during get().
        Runnable bind = () -> coordinator.bind(controller);
        ScheduledCallback callback = new ScheduledCallback(coordinator);
        RunnableAction action = new RunnableAction(bind, callback);
        return new ProgressStep(coordinator, session, action);
    }
}
