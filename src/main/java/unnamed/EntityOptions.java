package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class EntityOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final EntityOptions DEFAULT_INSTANCE;
   public static final GeneratedExtension entityOptions;

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 2:
         String info = "\u0004\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, null);
      case 3:
         return new EntityOptions(0);
      case 4:
         return new EntityOptionsBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityOptions.class, DEFAULT_INSTANCE = new EntityOptions(0));
      entityOptions = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 143011056, FieldType.MESSAGE, EntityOptions.class);
   }

   private EntityOptions() {}

   public EntityOptions(int i) {}
}
