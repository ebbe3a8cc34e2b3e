package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/** Builder for {@link ExtensionPayload2}. */
public final class ExtensionPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  /**
   * Builds ExtensionPayload2 messages starting from its default instance.
   */
  public ExtensionPayloadBuilder() {
    super(ExtensionPayload2.DEFAULT_INSTANCE);
  }
}
