/*
 * Builds a new AccountIntentCommandHandler on every get call, taking the controller from the
 * injected provider at that moment.
 */
package unnamed;

public final class AccountIntentCommandHandlerFactory implements Provider2 {
    private final InjectProvider launcherProvider;

    public AccountIntentCommandHandlerFactory(InjectProvider provider) {
        this.launcherProvider = provider;
    }

    @Override
    public final Object get() {
        FamilyFlowController launcher = (FamilyFlowController) this.launcherProvider.get();
        return new AccountIntentCommandHandler(launcher);
    }
}
