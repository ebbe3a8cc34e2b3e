/*
 * Builder returned by ExtendedMessage's dynamicMethod when the runtime requests NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ExtendedMessageBuilder extends GeneratedMessageLite.Builder<ExtendedMessage, ExtendedMessageBuilder>
    implements MessageLiteOrBuilder {
  public ExtendedMessageBuilder() {
    // Seeded with ExtendedMessage.DEFAULT_INSTANCE, the same instance messageExtension uses as its
    // default.
    super(ExtendedMessage.DEFAULT_INSTANCE);
  }
}
