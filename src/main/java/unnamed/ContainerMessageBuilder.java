/*
 * Builder for ContainerMessage, started from its DEFAULT_INSTANCE. ContainerMessage's
 * dynamicMethod returns a new one for each builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ContainerMessageBuilder() {
      super(ContainerMessage.DEFAULT_INSTANCE);
   }
}
