package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class NamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedValue DEFAULT_INSTANCE = new NamedValue();
   public boolean e;
   public String d;
   public int c;
   public static final GeneratedExtension nameExtension;

   private NamedValue() {
      this.d = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2: {
            Object[] objects = new Object[]{"c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001", objects);
         }
         case 3:
            return new NamedValue();
         case 4:
            return new NamedValueBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      registerDefaultInstance(NamedValue.class, DEFAULT_INSTANCE);
      nameExtension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 180852886, WireFormat.FieldType.MESSAGE, NamedValue.class);
   }
}
