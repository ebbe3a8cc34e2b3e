/*
 * Builder for SamplingSettings messages, starting from the registered default instance as protobuf
 * lite builders do.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SamplingSettingsBuilder extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public SamplingSettingsBuilder() {
    super(SamplingSettings.defaultInstance);
  }
}
