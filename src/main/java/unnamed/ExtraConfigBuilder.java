/*
 * Builder for ExtraConfig messages, handing ExtraConfig's default instance to the protobuf-lite
 * base builder as its starting message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtraConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ExtraConfigBuilder() {
    super(ExtraConfig.defaultInstance);
  }
}
