package unnamed;

/**
 * Builds LongListMessage values, starting from its shared default instance.
 */
public final class LongListBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public LongListBuilder() {
    super(LongListMessage.defaultInstance);
  }
}
