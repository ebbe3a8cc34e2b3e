package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized = 2;
   public static final EntityEntry DEFAULT_INSTANCE;
   public EntityMetadata b;
   private int c;

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return this.memoizedIsInitialized;
      case 1:
         this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
         return null;
      case 2:
         // Field names are looked up reflectively by the runtime.
         Object[] fields = new Object[]{"c", "b"};
         String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000";
         return newMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new EntityEntry();
      case 4:
         return new EntityEntryBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityEntry.class, DEFAULT_INSTANCE = new EntityEntry());
   }

   private EntityEntry() {}
}
