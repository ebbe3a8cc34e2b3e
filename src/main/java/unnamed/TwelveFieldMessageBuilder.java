/*
 * Extendable builder, matching TwelveFieldMessage being an ExtendableMessage, so extensions can be
 * set.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TwelveFieldMessageBuilder extends GeneratedMessageLite.ExtendableBuilder<TwelveFieldMessage, TwelveFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  public TwelveFieldMessageBuilder() {
    // Seeded with TwelveFieldMessage's shared default instance.
    super(TwelveFieldMessage.DEFAULT_INSTANCE);
  }
}
