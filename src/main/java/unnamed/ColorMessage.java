package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ColorMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int c;
   public boolean g;
   public long h;
   public String d;
   public String e;
   public String f;
   public static final ColorMessage DEFAULT_INSTANCE = new ColorMessage();
   public static final GeneratedExtension extension;

   private ColorMessage() {
      this.d = "";
      this.e = "";
      this.f = "";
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
         Object[] fieldNames = new Object[]{"c", "d", "g", "e", "f", "h"};
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0002\u0006\u0005\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1007\u0004\u0004\u1008\u0002\u0005\u1008\u0003\u0006\u1002\u0005", fieldNames);
         break;
      case 3:
         result = new ColorMessage();
         break;
      case 4:
         result = new ColorMessageBuilder();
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
      registerDefaultInstance(ColorMessage.class, DEFAULT_INSTANCE);
      extension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 223075755, FieldType.MESSAGE, ColorMessage.class);
   }
}
