package unnamed;

public final class StatsReporterProvider implements Provider2 {
  private final Dependency enabledProvider;
  private final Dependency playerProvider;
  private final Dependency sessionProvider;
  private final Dependency reporterProvider;

  public StatsReporterProvider(Dependency enabledProvider, Dependency playerProvider,
      Dependency sessionProvider, Dependency reporterProvider) {
    this.enabledProvider = enabledProvider;
    this.playerProvider = playerProvider;
    this.sessionProvider = sessionProvider;
    this.reporterProvider = reporterProvider;
  }

  /**
   * The reporter is always built. The enabled value is handed to it rather than choosing what is
   * returned. The span filter is resolved right away.
   */
  @Override
  public final Object get() {
    boolean booleanValue = (Boolean) enabledProvider.get();
    VptHandle handle = (VptHandle) playerProvider.get();
    ElementsSettings settings = (ElementsSettings) ((QuaternaryValueProvider)sessionProvider).source
        .get();
    int version = ThemeSupport.VERSION;
    boolean enabled = settings.isEnabled();
    LazyValue spanFilterLazy = Lazies.lazy(reporterProvider);
    return new PerformanceSpanReporter(booleanValue, handle, enabled, (SpanFilter) spanFilterLazy.get());
  }
}
