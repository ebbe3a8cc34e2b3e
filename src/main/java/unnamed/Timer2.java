package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Timer2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public long c;
   public static final Timer2 DEFAULT_INSTANCE = new Timer2();

   private Timer2() {
      this.emptyProtobufList();
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      Object result;
      switch(method.ordinal()) {
      case 0:
         result = (byte) 1;
         break;
      case 1:
      default:
         result = null;
         break;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000", fieldNames);
         break;
      case 3:
         result = new Timer2();
         break;
      case 4:
         result = new TimerBuilder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      registerDefaultInstance(Timer2.class, DEFAULT_INSTANCE);
   }
}
