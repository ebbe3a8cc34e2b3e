package unnamed;

/**
 * Builder for Spacer, seeded with Spacer's shared default instance.
 */
public final class SpacerBuilder extends GeneratedMessageLiteBuilder<Spacer, SpacerBuilder> implements MessageOrBuilder {
  public SpacerBuilder() {
    super(Spacer.DEFAULT_INSTANCE);
  }
}
