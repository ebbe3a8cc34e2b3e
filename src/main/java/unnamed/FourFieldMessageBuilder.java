package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder returned by FourFieldMessage's dynamicMethod for a NEW_BUILDER request.
 */
public final class FourFieldMessageBuilder extends GeneratedMessageLite.Builder<FourFieldMessage, FourFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public FourFieldMessageBuilder() {
    // Touching DEFAULT_INSTANCE initializes FourFieldMessage first, so the seed is already set.
    super(FourFieldMessage.DEFAULT_INSTANCE);
  }
}
