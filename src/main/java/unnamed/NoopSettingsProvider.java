package unnamed;

public final class NoopSettingsProvider implements Provider2 {
  private final InjectProvider contextSource;

  public NoopSettingsProvider(final InjectProvider contextSource) {
    this.contextSource = contextSource;
  }

  /**
   * Returns a new NoopSettings on each call. contextSource must still be an AppContextProvider, or
   * the cast throws.
   */
  @Override
  public final Object get() {
    final AppContext stableAppContext = ((AppContextProvider) contextSource).appContext;
    NoopSettings noopSettings = new NoopSettings(0);
    return noopSettings;
  }
}
