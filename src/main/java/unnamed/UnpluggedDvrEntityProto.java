package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnpluggedDvrEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final UnpluggedDvrEntityProto DEFAULT_INSTANCE = new UnpluggedDvrEntityProto();
   public int b;
   public int d;
   public String c = "";

   static {
      registerDefaultInstance(UnpluggedDvrEntityProto.class, DEFAULT_INSTANCE);
   }

   private UnpluggedDvrEntityProto() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      Object result = null;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 2: {
         Object[] fields = new Object[]{"b", "c", "d", UnpluggedDvrStateVerifier.INSTANCE};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001", fields);
         break;
      }
      case 3:
         result = new UnpluggedDvrEntityProto();
         break;
      case 4:
         result = new UnpluggedDvrEntityBuilder();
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
}
