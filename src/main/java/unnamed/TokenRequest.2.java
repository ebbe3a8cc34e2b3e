package unnamed;

public final class TokenRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TokenRequest DEFAULT_INSTANCE = new TokenRequest(0);
   public static final GeneratedExtension tokenRequestExtension;

   static {
      registerDefaultInstance(TokenRequest.class, DEFAULT_INSTANCE);
      tokenRequestExtension = newSingularGeneratedExtension(Command.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 165777539, FieldType.MESSAGE, TokenRequest.class);
   }

   private TokenRequest() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 2:
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
         break;
      case 3:
         result = new TokenRequest(0);
         break;
      case 4:
         result = new ChannelSettingsBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = getParserForClass(TokenRequest.class);
         break;
      default:
         break;
      }

      return result;
   }

   public TokenRequest(int i) {
   }
}
