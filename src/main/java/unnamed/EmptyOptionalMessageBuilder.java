package unnamed;

/**
 * Builder for EmptyOptionalMessage that starts from its default instance.
 */
public final class EmptyOptionalMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public EmptyOptionalMessageBuilder() {
    super(EmptyOptionalMessage.DEFAULT_INSTANCE);
  }

}
