package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds TextActionMessage, the type whose dynamicMethod returns this builder.
 */
public final class ListMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ListMessageLiteBuilder() {
      super(TextActionMessage.DEFAULT_INSTANCE);
   }
}
