package unnamed;

/**
 * Builder for EmptyRepeatedMessage that starts from its default instance.
 */
public final class EmptyRepeatedMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public EmptyRepeatedMessageBuilder() {
    super(EmptyRepeatedMessage.DEFAULT_INSTANCE);
  }

}
