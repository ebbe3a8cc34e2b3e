package unnamed;

public final class ProfileCommandHandlerFactory implements Provider2 {
  private final ValueSource profileSourceProvider;
  public ProfileCommandHandlerFactory(ValueSource profileSourceProvider) {
    this.profileSourceProvider = profileSourceProvider;
  }
  @Override
  public Object get() {
    ConfigManager configManager = (ConfigManager) profileSourceProvider.get();
    return new ProfileCommandHandler(configManager);
  }
}
