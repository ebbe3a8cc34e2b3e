/*
 * Injection provider that builds a new AccountSettingsIntentHandler on every get, around the
 * controller the injected provider returns at that moment.
 */
package unnamed;

public final class AccountSettingsIntentHandlerFactory implements Provider2 {
  private final InjectProvider provider;

  public AccountSettingsIntentHandlerFactory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    FamilyFlowController controller = (FamilyFlowController) provider.get();
    return new AccountSettingsIntentHandler(controller);
  }
}
