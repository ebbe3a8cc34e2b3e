/*
 * Builds a new TimeRangeProvider on each get call from the injected LensStatusFlags and a newly
 * made TimeRangeErrorReporter.
 */
package unnamed;

public final class LensTimeRangeProviderFactory implements Provider2 {
  private final InjectProvider seekSourceProvider;
  private final InjectProvider errorReporterProvider;

  public LensTimeRangeProviderFactory(InjectProvider seekSourceProvider, InjectProvider errorReporterProvider) {
    this.seekSourceProvider = seekSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public final Object get() {
    final LensStatusFlags lensStatusFlags = (LensStatusFlags) seekSourceProvider.get();
    // Walks the same provider chain as TimeRangeErrorReporterProvider.get instead of calling it.
    // The error reporter provider must be that class and hold an ActivityComponentProvider, or a
    // cast fails.
    final AppComponent component = ((ComponentHolder3) ((ActivityComponentProvider) ((TimeRangeErrorReporterProvider) errorReporterProvider).playerProvider).componentProvider.get()).component;
    TimeRangeErrorReporter errorListener = new TimeRangeErrorReporter(component);
    return new TimeRangeProvider(lensStatusFlags, errorListener);
  }
}
