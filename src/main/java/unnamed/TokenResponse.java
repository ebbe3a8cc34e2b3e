package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TokenResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TokenResponse DEFAULT_INSTANCE = new TokenResponse(0);
   public static final GeneratedExtension tokenResponseExtension;

   static {
      registerDefaultInstance(TokenResponse.class, DEFAULT_INSTANCE);
      tokenResponseExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 220948264, FieldType.MESSAGE, TokenResponse.class);
   }

   private TokenResponse() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 2:
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
         break;
      case 3:
         result = new TokenResponse(0);
         break;
      case 4:
         result = new TokenRequestBuilder2();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         break;
      default:
         break;
      }

      return result;
   }

   public TokenResponse(int i) {
   }
}
