package unnamed;

public final class StartupStateProvider implements Provider2 {
    private final Provider1 startupControllerProvider;

    public StartupStateProvider(Provider1 startupControllerProvider) {
        this.startupControllerProvider = startupControllerProvider;
    }

    @Override
    public final Object get() {
        // Returns the controller's initial tracker, not currentState.
        return ((StartupController) startupControllerProvider.get()).state;
    }
}
