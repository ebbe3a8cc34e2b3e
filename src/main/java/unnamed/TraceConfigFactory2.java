package unnamed;

import java.util.Set;
import com.google.common.base.Optional;

/**
 * Builds a TraceConfigInitializer from five providers.
 */
public final class TraceConfigFactory2 implements Provider2 {
  private final InjectProvider samplingModeProvider;
  private final InjectProvider logLevelProvider;
  private final InjectProvider reportingProvider;
  private final InjectProvider debugProvider;
  private final InjectProvider tagsProvider;

  public TraceConfigFactory2(
      InjectProvider samplingProvider,
      InjectProvider levelProvider,
      InjectProvider reportingProvider,
      InjectProvider debugProvider,
      InjectProvider tagsProvider) {
    this.samplingModeProvider = samplingProvider;
    this.logLevelProvider = levelProvider;
    this.reportingProvider = reportingProvider;
    this.debugProvider = debugProvider;
    this.tagsProvider = tagsProvider;
  }

  @Override
  public Object get() {
    // Each provider must be a bugq, and its b field is read directly, or the cast throws.
    Optional samplingMode = (Optional) ((bugq) this.samplingModeProvider).b;
    Optional logLevel = (Optional) ((bugq) this.logLevelProvider).b;
    Optional failureMode = (Optional) ((bugq) this.reportingProvider).b;
    Optional debugEnabled = (Optional) ((bugq) this.debugProvider).b;
    Set extraTags = (Set) ((bugq) this.tagsProvider).b;
    // The argument order differs from the field order here: debug goes last although its provider
    // is fourth.
    return new TraceConfigInitializer(
        samplingMode, logLevel, failureMode, extraTags, debugEnabled);
  }
}
