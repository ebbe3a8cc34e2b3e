package unnamed;

/**
 * Builder for Caption, seeded with Caption's shared default instance.
 */
public final class CaptionBuilder extends GeneratedMessageLiteBuilder<Caption, CaptionBuilder> implements MessageOrBuilder {
  public CaptionBuilder() {
    super(Caption.DEFAULT_INSTANCE);
  }
}
