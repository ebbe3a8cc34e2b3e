package unnamed;

public final class NotificationActionConfigFactory implements Provider2 {
    private final Dependency controllerProvider;

    public NotificationActionConfigFactory(Dependency controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        // Passes the provider itself, so the controller is looked up only when the config is
        // queried.
        return new NotificationActionConfig(this.controllerProvider);
    }
}
