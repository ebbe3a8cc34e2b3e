package unnamed;

/**
 * Builder for EmptyMessage, which has no fields, starting from its default instance.
 */
public final class EmptyMessageBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public EmptyMessageBuilder() {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }

}
