/*
 * Builder that ServiceRequestMessage.dynamicMethod returns, starting from
 * ServiceRequestMessage.DEFAULT_INSTANCE so every field begins at its default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceRequestMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ServiceRequestMessageBuilder() {
    super(ServiceRequestMessage.DEFAULT_INSTANCE);
  }

}
