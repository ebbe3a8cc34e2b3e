/*
 * Creates a MainActivityController on each get. The activity provider itself is passed on for
 * later lookups, while the mode provider is resolved immediately.
 */
package unnamed;

public final class MainActivityControllerFactory implements Provider2 {
    public final InjectProvider activityProvider;
    public final InjectProvider modeProvider;

    public MainActivityControllerFactory(InjectProvider bugu, InjectProvider bugu2) {
        this.activityProvider = bugu;
        this.modeProvider = bugu2;
    }

    @Override
    public final Object get() {
        return new MainActivityController(this.activityProvider, (PlayerModeState) this.modeProvider.get());
    }
}
