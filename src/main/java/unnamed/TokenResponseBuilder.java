package unnamed;

/**
 * Builder that SessionInfo3 hands out. It starts from SessionInfo3's default instance.
 */
public final class TokenResponseBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
   public TokenResponseBuilder() {
      super(SessionInfo3.DEFAULT_INSTANCE);
   }
}
