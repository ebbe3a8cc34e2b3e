package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class EmptyMessage8 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EmptyMessage8 DEFAULT_INSTANCE = new EmptyMessage8(0);
   public static final GeneratedExtension extension;

   private EmptyMessage8() {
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
         Object[] fieldNames = null;
         result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", fieldNames);
         break;
      case 3:
         result = new EmptyMessage8(0);
         break;
      case 4:
         result = new EmptyMessage8Builder();
         break;
      case 5:
         result = DEFAULT_INSTANCE;
         break;
      case 6:
         result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   public EmptyMessage8(int unused) {
   }

   static {
      registerDefaultInstance(EmptyMessage8.class, DEFAULT_INSTANCE);
      extension = newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 222879131, FieldType.MESSAGE, EmptyMessage8.class);
   }
}
