package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for EmptyOptionalMessage that starts from its default instance.
 */
public final class EmptyOptionalMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public EmptyOptionalMessageBuilder() {
    super(EmptyOptionalMessage.DEFAULT_INSTANCE);
  }

}
