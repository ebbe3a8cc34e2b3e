/*
 * Builds TagMessage values; TagMessage returns this builder for NEW_BUILDER, starting from its
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TagMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TagMessageBuilder() {
      super(TagMessage.DEFAULT_INSTANCE);
   }
}
