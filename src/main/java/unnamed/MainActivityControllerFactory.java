package unnamed;

public final class MainActivityControllerFactory implements bugp {
    public final bugu activityProvider;
    public final bugu modeProvider;

    public MainActivityControllerFactory(bugu bugu, bugu bugu2) {
        this.activityProvider = bugu;
        this.modeProvider = bugu2;
    }

    @Override
    public final Object get() {
        // The activity provider is passed on unresolved, so each method looks the activity up when
        // called; the mode state is fetched now.
        return new MainActivityController(this.activityProvider, (PlayerModeState) this.modeProvider.get());
    }
}
