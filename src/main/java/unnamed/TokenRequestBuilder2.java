package unnamed;

/**
 * Builder that TokenResponse hands out. It starts from TokenResponse's default instance.
 */
public final class TokenRequestBuilder2 extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public TokenRequestBuilder2() {
      super(TokenResponse.DEFAULT_INSTANCE);
   }
}
