package unnamed;

// Provider for BlocksVisibilityFilter.
public final class LoggerProvider implements Provider2 {
  private final Factory sourceProvider;

  public LoggerProvider(Factory sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    ConfigManager source = (ConfigManager) sourceProvider.get();
    int moduleMarker = ConfigModule.initMarker;
    // Each get() call creates a new BlocksVisibilityFilter over the ConfigManager, with nothing
    // cached.
    BlocksVisibilityFilter config = new BlocksVisibilityFilter(source);
    return config;
  }
}
