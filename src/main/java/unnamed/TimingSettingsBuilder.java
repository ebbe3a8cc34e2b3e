/*
 * Builder for TimingSettings messages, starting from the registered default instance as protobuf
 * lite builders do.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingSettingsBuilder extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public TimingSettingsBuilder() {
    super(TimingSettings.defaultInstance);
  }
}
