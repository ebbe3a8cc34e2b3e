package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for EmptyRepeatedMessage that starts from its default instance.
 */
public final class EmptyRepeatedMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public EmptyRepeatedMessageBuilder() {
    super(EmptyRepeatedMessage.DEFAULT_INSTANCE);
  }

}
