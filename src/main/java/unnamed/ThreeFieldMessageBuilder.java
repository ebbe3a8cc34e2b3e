package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder returned by ThreeFieldMessage's dynamicMethod for a NEW_BUILDER request.
 */
public final class ThreeFieldMessageBuilder extends GeneratedMessageLite.Builder<ThreeFieldMessage, ThreeFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public ThreeFieldMessageBuilder() {
    // Touching DEFAULT_INSTANCE initializes ThreeFieldMessage first, so the seed is already set.
    super(ThreeFieldMessage.DEFAULT_INSTANCE);
  }
}
