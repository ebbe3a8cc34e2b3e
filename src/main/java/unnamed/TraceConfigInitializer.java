package unnamed;

import java.util.Set;
import com.google.common.base.Optional;

public final class TraceConfigInitializer implements Initializable {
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
    // Each unset option falls back to a fixed default: sampling DISABLED, log level
    // LOG_ON_FAILURE, reporting DISABLED.
    ErrorPolicy2 samplingMode =
        this.samplingMode.h()
            ? (ErrorPolicy2) this.samplingMode.d()
            : ErrorPolicy2.DISABLED;
    ErrorPolicyHolder.samplingMode = samplingMode;
    LogLevel logLevel =
        this.logLevel.h() ? (LogLevel) this.logLevel.d() : LogLevel.LOG_ON_FAILURE;
    LogLevelHolder.level = logLevel;
    ReportingMode failureMode =
        this.reporting.h() ? (ReportingMode) this.reporting.d() : ReportingMode.DISABLED;
    FailureModeHolder.mode = failureMode;
    // An empty set leaves enabledSet unchanged. Otherwise enabledSet becomes the extra tags plus
    // defaultSet.
    if (!extraTags.isEmpty()) {
      bajy extraTags = bajy.j(this.extraTags);
      bajw builder = new bajw();
      builder.h(extraTags);
      builder.h(TraceRegistry.defaultSet);
      TraceRegistry.enabledSet = builder.e();
    }
    // Debug can only be switched off here. An explicit true or an unset value leaves DebugFlags as
    // it was.
    if (this.debugEnabled.h()) {
      if (!(Boolean) debugEnabled.d()) {
        DebugFlags.enabled = false;
      }
    }
  }
}
