/*
 * Builds RefMessage values, starting from RefMessage's shared default instance; RefMessage returns
 * this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RefMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RefMessageBuilder() {
      super(RefMessage.DEFAULT_INSTANCE);
   }
}
