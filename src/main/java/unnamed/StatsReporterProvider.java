/*
 * Builds a PerformanceSpanReporter from the enabled flag, a VptHandle, whether the session's
 * ElementsSettings are enabled, and a SpanFilter. The reporter provider is wrapped in Lazy, but
 * get is called on it straight away, so the filter is resolved on every call.
 */
package unnamed;

import dagger.Lazy;

public final class StatsReporterProvider implements Provider2 {
  private final InjectProvider enabledProvider;
  private final InjectProvider playerProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider reporterProvider;

  public StatsReporterProvider(InjectProvider enabledProvider, InjectProvider playerProvider,
      InjectProvider sessionProvider, InjectProvider reporterProvider) {
    this.enabledProvider = enabledProvider;
    this.playerProvider = playerProvider;
    this.sessionProvider = sessionProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public final Object get() {
    boolean booleanValue = (Boolean) enabledProvider.get();
    VptHandle handle = (VptHandle) playerProvider.get();
    // sessionProvider must be a QuaternaryValueProvider, and its source supplies the settings.
    ElementsSettings settings = (ElementsSettings) ((QuaternaryValueProvider)sessionProvider).source
        .get();
    int version = ThemeSupport.VERSION;
    boolean enabled = settings.isEnabled();
    Lazy spanFilterLazy = ScopedProvider.lazy(reporterProvider);
    // The enabled Boolean is unboxed at the top of get, so a null from enabledProvider throws
    // before any reporter is built.
    return new PerformanceSpanReporter(booleanValue, handle, enabled, (SpanFilter) spanFilterLazy.get());
  }
}
