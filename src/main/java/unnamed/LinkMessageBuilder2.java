/*
 * Builds LinkMessage2 messages, starting from LinkMessage2's shared default instance; LinkMessage2
 * returns this builder for NEW_BUILDER.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LinkMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public LinkMessageBuilder2() {
      super(LinkMessage2.DEFAULT_INSTANCE);
   }
}
