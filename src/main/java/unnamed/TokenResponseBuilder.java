/*
 * Builder that SessionInfo3 hands out for its builder request, starting from SessionInfo3's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TokenResponseBuilder() {
      super(SessionInfo3.DEFAULT_INSTANCE);
   }
}
