package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for Spacer, seeded with Spacer's shared default instance.
 */
public final class SpacerBuilder extends GeneratedMessageLite.Builder<Spacer, SpacerBuilder> implements MessageOrBuilder {
  public SpacerBuilder() {
    super(Spacer.DEFAULT_INSTANCE);
  }
}
