/*
 * Builder that TokenResponse hands out for its builder request, starting from TokenResponse's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TokenRequestBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TokenRequestBuilder2() {
      super(TokenResponse.DEFAULT_INSTANCE);
   }
}
