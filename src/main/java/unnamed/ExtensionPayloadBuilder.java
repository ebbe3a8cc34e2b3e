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

  /**
   * Sets position (d). The builder copies before each write, and each field sets its own presence
   * bit in c: 1 for position, 2 for offset.
   */
  public final ExtensionPayloadBuilder setPosition(int value) {
    copyOnWrite();
    ExtensionPayload2 payload = (ExtensionPayload2) instance;
    payload.c |= 1;
    payload.d = value;
    return this;
  }

  /** Sets offset (e) with its presence bit 2 in c. */
  public final ExtensionPayloadBuilder setOffset(int value) {
    copyOnWrite();
    ExtensionPayload2 payload = (ExtensionPayload2) instance;
    payload.c |= 2;
    payload.e = value;
    return this;
  }
}
