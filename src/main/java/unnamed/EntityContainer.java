package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized = 2;
   private EntityInfo d;
   private int b;
   public static final EntityContainer DEFAULT_INSTANCE;
   private EntityLinks c;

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
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\uf4b7\u385e\ufd04\u3899\u0002\u0000\u0000\u0002\uf4b7\u385e\u1409\u0000\ufd04\u3899\u1409\u0001", fields);
      case 3:
         return new EntityContainer();
      case 4:
         return new EntityBuilder2();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityContainer.class, DEFAULT_INSTANCE = new EntityContainer());
   }

   private EntityContainer() {}
}
