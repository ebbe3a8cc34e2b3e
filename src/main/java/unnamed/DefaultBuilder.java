package unnamed;

/**
 * Builds IntListMessage values, starting from its shared default instance.
 */
public final class DefaultBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public DefaultBuilder() {
    super(IntListMessage.defaultInstance);
  }
}
