/*
 * A startup task that copies optional trace settings into global holders. Absent settings take
 * defaults: error policy DISABLED, log level LOG_ON_FAILURE and failure mode DISABLED. Any extra
 * tags are combined with the registry's default set to replace the enabled set. The debug flag can
 * only be switched off here. Roots created before execute runs see the holder's earlier policy.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import com.google.common.base.Optional;

public final class TraceConfigInitializer implements StartupTask {
  public final Optional samplingMode;
  public final Optional logLevel;
  public final Optional reporting;
  public final Set extraTags;
  public final Optional debugEnabled;

  public TraceConfigInitializer(
      Optional samplingMode,
      Optional logLevel,
      Optional reporting,
      Set extraTags,
      Optional debugEnabled) {
    this.samplingMode = samplingMode;
    this.logLevel = logLevel;
    this.reporting = reporting;
    this.extraTags = extraTags;
    this.debugEnabled = debugEnabled;
  }

  @Override
  public void execute() {
    ErrorPolicy2 samplingMode =
        this.samplingMode.isPresent()
            ? (ErrorPolicy2) this.samplingMode.get()
            : ErrorPolicy2.DISABLED;
    ErrorPolicyHolder.policy = samplingMode;
    LogLevel logLevel =
        this.logLevel.isPresent() ? (LogLevel) this.logLevel.get() : LogLevel.LOG_ON_FAILURE;
    LogLevelHolder.level = logLevel;
    FailureMode failureMode =
        this.reporting.isPresent() ? (FailureMode) this.reporting.get() : FailureMode.DISABLED;
    FailureModeHolder.mode = failureMode;
    // An empty tag set leaves enabledSet untouched instead of resetting it to the defaults.
    if (!extraTags.isEmpty()) {
      ImmutableSet extraTags = ImmutableSet.copyOf(this.extraTags);
      ImmutableSet.Builder builder = new ImmutableSet.Builder();
      builder.addAll(extraTags);
      builder.addAll(TraceRegistry.defaultSet);
      TraceRegistry.enabledSet = builder.build();
    }
    if (this.debugEnabled.isPresent()) {
      // A present true leaves DebugFlags.debugEnabled as it was; only a present false changes it.
      if (!(Boolean) debugEnabled.get()) {
        DebugFlags.debugEnabled = false;
      }
    }
  }
}
