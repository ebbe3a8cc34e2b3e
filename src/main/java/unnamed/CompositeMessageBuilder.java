/*
 * Builder for CompositeMessage, started from its DEFAULT_INSTANCE. CompositeMessage's
 * dynamicMethod returns a new one for each builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class CompositeMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public CompositeMessageBuilder() {
      super(CompositeMessage.DEFAULT_INSTANCE);
   }
}
