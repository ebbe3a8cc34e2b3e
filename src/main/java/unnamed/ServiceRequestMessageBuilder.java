package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for ServiceRequestMessage that starts from its default instance.
 */
public final class ServiceRequestMessageBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public ServiceRequestMessageBuilder() {
    super(ServiceRequestMessage.DEFAULT_INSTANCE);
  }

}
