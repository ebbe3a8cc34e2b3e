package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityRef extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoizedIsInitialized = 2;
   public static final EntityRef DEFAULT_INSTANCE;
   public int b = 0;
   public Object c;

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
         Object[] fields = new Object[]{"c", "b", ByteString2.class, ItemInput.class, RangeMessage2.class};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0000\uf7cb\u18b8\ue430\u3f60\u0003\u0000\u0000\u0003\uf7cb\u18b8\u043c\u0000\ued6a\u25bb\u043c\u0000\ue430\u3f60\u043c\u0000", fields);
      case 3:
         return new EntityRef();
      case 4:
         return new EntityRefBuilderImpl();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityRef.class, DEFAULT_INSTANCE = new EntityRef());
   }

   private EntityRef() {}
}
