package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized = 2;
   public static final EntityMetadata DEFAULT_INSTANCE;
   public int b;
   public LinkMessage c;
   public Document d;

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
         Object[] fields = new Object[]{"b", "c", "d"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\ue82a\u389b\ue5f1\u38a9\u0002\u0000\u0000\u0002\ue82a\u389b\u1409\u0000\ue5f1\u38a9\u1409\u0001", fields);
      case 3:
         return new EntityMetadata();
      case 4:
         return new EntityMetadataBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityMetadata.class, DEFAULT_INSTANCE = new EntityMetadata());
   }

   private EntityMetadata() {}
}
