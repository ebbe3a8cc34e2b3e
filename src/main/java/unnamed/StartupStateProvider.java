/*
 * Returns the state field of whatever StartupController the injected provider supplies, which is
 * the StartupState made in that controller's constructor.
 */
package unnamed;

public final class StartupStateProvider implements Provider2 {
    private final InjectProvider startupControllerProvider;

    public StartupStateProvider(InjectProvider startupControllerProvider) {
        this.startupControllerProvider = startupControllerProvider;
    }

    @Override
    public final Object get() {
        return ((StartupController) startupControllerProvider.get()).state;
    }
}
