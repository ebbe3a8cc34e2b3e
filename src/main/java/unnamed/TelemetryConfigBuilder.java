/*
 * Builder for SessionOptions messages: seeded with its default instance and returned by
 * SessionOptions' new-builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TelemetryConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public TelemetryConfigBuilder() {
    super(SessionOptions.defaultInstance);
  }
}
