package unnamed;

public final class PanelLoggingFactory implements Provider2 {
    private final ValueProvider serviceProvider;
    private final ValueProvider controllerProvider;
    private final ValueProvider lifecycleProvider;

    public PanelLoggingFactory(ValueProvider valueProvider, ValueProvider valueProvider2, ValueProvider valueProvider3) {
        this.serviceProvider = valueProvider;
        this.controllerProvider = valueProvider2;
        this.lifecycleProvider = valueProvider3;
    }

    @Override
    public final Object get() {
        // Every get() builds a new PanelLogging with its own LifecycleBinder.
        CommandSession orchestrator = (CommandSession) this.serviceProvider.get();
        SheetSource panelController = (SheetSource) this.controllerProvider.get();
        EventSource eventSource = ((LifecycleOwner) ((LifecycleProvider) ((LifecycleFromHolderFactory) this.lifecycleProvider).provider).holder.get()).getLifecycle();
        // Throws NullPointerException at once if the lifecycle owner has no lifecycle.
        eventSource.getClass();
        LifecycleBinder lifecycleObserver = new LifecycleBinder(eventSource);
        return new PanelLogging(orchestrator, panelController, lifecycleObserver);
    }
}
