package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public String c;
   public static final TextLabel DEFAULT_INSTANCE = new TextLabel();

   private TextLabel() {
      this.c = "";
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
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", fieldNames);
         break;
      case 3:
         result = new TextLabel();
         break;
      case 4:
         result = new TextLabelBuilder();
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
      registerDefaultInstance(TextLabel.class, DEFAULT_INSTANCE);
   }
}
