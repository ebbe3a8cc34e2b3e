package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builds EmptyMessage5, starting from its shared default instance.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder<EmptyMessage5, MessageBuilder> implements MessageLiteOrBuilder {
   public MessageBuilder() {
      super(EmptyMessage5.DEFAULT_INSTANCE);
   }
}
