package unnamed;

import java.util.Set;

/**
 * Builds a TraceConfigInitializer from five providers.
 */
public final class TraceConfigFactory2 implements bugp {
  private final bugu samplingModeProvider;
  private final bugu logLevelProvider;
  private final bugu reportingProvider;
  private final bugu debugProvider;
  private final bugu tagsProvider;

  public TraceConfigFactory2(
      bugu samplingProvider,
      bugu levelProvider,
      bugu reportingProvider,
      bugu debugProvider,
      bugu tagsProvider) {
    this.samplingModeProvider = samplingProvider;
    this.logLevelProvider = levelProvider;
    this.reportingProvider = reportingProvider;
    this.debugProvider = debugProvider;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public Object get() {
    // Each provider must be a bugq, and its b field is read directly, or the cast throws.
    bacn samplingMode = (bacn) ((bugq) this.samplingModeProvider).b;
    bacn logLevel = (bacn) ((bugq) this.logLevelProvider).b;
    bacn failureMode = (bacn) ((bugq) this.reportingProvider).b;
    bacn debugEnabled = (bacn) ((bugq) this.debugProvider).b;
    Set extraTags = (Set) ((bugq) this.tagsProvider).b;
    // The argument order differs from the field order here: debug goes last although its provider
    // is fourth.
    return new TraceConfigInitializer(
        samplingMode, logLevel, failureMode, extraTags, debugEnabled);
  }
}
