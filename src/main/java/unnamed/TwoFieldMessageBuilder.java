/*
 * Builder returned by TwoFieldMessage's dynamicMethod for a NEW_BUILDER request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TwoFieldMessageBuilder extends GeneratedMessageLite.Builder<TwoFieldMessage, TwoFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public TwoFieldMessageBuilder() {
    // Seeded with TwoFieldMessage's shared default instance.
    super(TwoFieldMessage.DEFAULT_INSTANCE);
  }
}
