package unnamed;

/**
 * Builder for ServiceRequestMessage that starts from its default instance.
 */
public final class ServiceRequestMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public ServiceRequestMessageBuilder() {
    super(ServiceRequestMessage.DEFAULT_INSTANCE);
  }

}
