/*
 * Protobuf-lite builder for Spacer, seeded with Spacer's shared default instance; all behaviour is
 * inherited.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpacerBuilder extends GeneratedMessageLite.Builder<Spacer, SpacerBuilder> implements MessageLiteOrBuilder {
  public SpacerBuilder() {
    super(Spacer.DEFAULT_INSTANCE);
  }
}
