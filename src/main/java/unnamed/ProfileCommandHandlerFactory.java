/*
 * Creates a new ProfileCommandHandler on each get, using the ConfigManager that the injected
 * provider returns as its LoadingConfigSource.
 */
package unnamed;

public final class ProfileCommandHandlerFactory implements Provider2 {
  private final InjectProvider profileSourceProvider;
  public ProfileCommandHandlerFactory(InjectProvider profileSourceProvider) {
    this.profileSourceProvider = profileSourceProvider;
  }
  @Override
  public Object get() {
    ConfigManager configManager = (ConfigManager) profileSourceProvider.get();
    return new ProfileCommandHandler(configManager);
  }
}
