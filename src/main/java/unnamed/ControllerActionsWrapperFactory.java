/*
 * Wraps the provided info action in NotificationControllerActions. It passes the controller
 * provider itself, not a resolved router, so the wrapper reads router state afresh on every call.
 */
package unnamed;

public final class ControllerActionsWrapperFactory implements Provider2 {
    private final InjectProvider infoProvider;
    private final InjectProvider controllerProvider;

    public ControllerActionsWrapperFactory(InjectProvider infoProvider, InjectProvider controllerProvider) {
        this.infoProvider = infoProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        ControllerNotificationAction info = (ControllerNotificationAction) this.infoProvider.get();
        return new NotificationControllerActions(info, this.controllerProvider);
    }
}
