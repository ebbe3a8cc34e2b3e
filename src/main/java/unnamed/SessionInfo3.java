package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class SessionInfo3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SessionInfo3 DEFAULT_INSTANCE = new SessionInfo3(0);
   public static final GeneratedExtension sessionInfoExtension;

   static {
      registerDefaultInstance(SessionInfo3.class, DEFAULT_INSTANCE);
      sessionInfoExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 330824670, FieldType.MESSAGE, SessionInfo3.class);
   }

   private SessionInfo3() {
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
         result = new SessionInfo3(0);
         break;
      case 4:
         result = new TokenResponseBuilder();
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

   public SessionInfo3(int i) {
   }
}
