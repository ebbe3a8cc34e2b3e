/*
 * Builder for ImpressionSettings messages, starting from the registered default instance as
 * protobuf lite builders do.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImpressionSettingsBuilder extends GeneratedMessageLite.Builder implements
    MessageLiteOrBuilder {
  public ImpressionSettingsBuilder() {
    super(ImpressionSettings.defaultInstance);
  }
}
