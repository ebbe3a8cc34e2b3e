/*
 * Creates a NotificationActionConfig that holds the controller provider itself, so the router is
 * resolved only when the config is queried.
 */
package unnamed;

public final class NotificationActionConfigFactory implements Provider2 {
    private final InjectProvider controllerProvider;

    public NotificationActionConfigFactory(InjectProvider controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        return new NotificationActionConfig(this.controllerProvider);
    }
}
