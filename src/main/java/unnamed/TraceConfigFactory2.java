/*
 * A provider that builds a new TraceConfigInitializer on each get from five injected values. It
 * reads each holder's stored value directly rather than calling it. The first four values are
 * Optional settings for the sampling mode, log level, failure mode and debug flag; the fifth is a
 * Set of extra tags.
 */
package unnamed;

import java.util.Set;
import com.google.common.base.Optional;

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
    // Each provider must be a OptionalHolder2, and its b field is read directly, or the cast throws.
    Optional samplingMode = (Optional) ((OptionalHolder2) this.samplingModeProvider).value;
    Optional logLevel = (Optional) ((OptionalHolder2) this.logLevelProvider).value;
    Optional failureMode = (Optional) ((OptionalHolder2) this.reportingProvider).value;
    Optional debugEnabled = (Optional) ((OptionalHolder2) this.debugProvider).value;
    Set extraTags = (Set) ((OptionalHolder2) this.tagsProvider).value;
    // The tags are passed before the debug flag, matching the initializer's constructor order,
    // which is not the field order here.
    return new TraceConfigInitializer(
        samplingMode, logLevel, failureMode, extraTags, debugEnabled);
  }
}
