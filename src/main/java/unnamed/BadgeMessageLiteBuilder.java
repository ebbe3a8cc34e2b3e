/*
 * Builder that starts from BadgeMessage's default instance; BadgeMessage's dynamicMethod returns a
 * new one on request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeMessageLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public BadgeMessageLiteBuilder() {
      super(BadgeMessage.DEFAULT_INSTANCE);
   }
}
