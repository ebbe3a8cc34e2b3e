package unnamed;

// Provider for BlocksVisibilityFilter.
public final class LoggerProvider implements Provider2 {
  private final Provider2 sourceProvider;

  public LoggerProvider(Provider2 sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    FlagConfigLoader source = (FlagConfigLoader) sourceProvider.get();
    int moduleMarker = ConfigModule.initMarker;
    // Each get() call creates a new BlocksVisibilityFilter over the FlagConfigLoader, with nothing
    // cached.
    BlocksVisibilityFilter config = new BlocksVisibilityFilter(source);
    return config;
  }
}
