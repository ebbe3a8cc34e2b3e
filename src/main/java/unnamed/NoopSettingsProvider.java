package unnamed;

public final class NoopSettingsProvider implements Provider2 {
  private final InjectProvider contextSource;

  public NoopSettingsProvider(final InjectProvider contextSource) {
    this.contextSource = contextSource;
  }

  /**
   * Returns a new NoopSettings on each call. contextSource must still be the app-context provider (bufy), or
   * the cast throws.
   */
  @Override
  public final Object get() {
    final bufw stableAppContext = ((bufy) contextSource).a;
    NoopSettings noopSettings = new NoopSettings(0);
    return noopSettings;
  }
}
