package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TelemetryConfig; starts from the TelemetryConfig default instance.
 */
public final class TelemetryConfigBuilderImpl extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TelemetryConfigBuilderImpl() {
    super(TelemetryConfig.defaultInstance);
  }
}
