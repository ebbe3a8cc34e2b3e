package unnamed;

public final class ControllerActionsWrapperFactory implements Provider2 {
    private final Dependency infoProvider;
    private final Dependency controllerProvider;

    public ControllerActionsWrapperFactory(Dependency infoProvider, Dependency controllerProvider) {
        this.infoProvider = infoProvider;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public final Object get() {
        PlaybackControllerAction info = (PlaybackControllerAction) this.infoProvider.get();
        // Wraps the playback action. The controller is resolved through the provider on every
        // call, not once here.
        return new NotificationControllerActions(info, this.controllerProvider);
    }
}
