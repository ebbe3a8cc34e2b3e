/*
 * Builder returned by FiveFieldMessage's dynamicMethod for a NEW_BUILDER request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FiveFieldMessageBuilder extends GeneratedMessageLite.Builder<FiveFieldMessage, FiveFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public FiveFieldMessageBuilder() {
    // Touching DEFAULT_INSTANCE initializes FiveFieldMessage first, so the seed is already set.
    super(FiveFieldMessage.DEFAULT_INSTANCE);
  }
}
