package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class EntityExtras extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int b;
   private byte memoizedIsInitialized = 2;
   private EmptyMessage d;
   public static final EntityExtras DEFAULT_INSTANCE;
   private TextContent c;
   private TextContent e;
   private EmptyMessage f;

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
         Object[] fields = new Object[]{"b", "c", "d", "e", "f"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0003\u0004\u1409\u0004", fields);
      case 3:
         return new EntityExtras();
      case 4:
         return new EntityExtrasBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityExtras.class, DEFAULT_INSTANCE = new EntityExtras());
   }

   private EntityExtras() {
      emptyProtobufList();
      ByteString bytes = ByteString.EMPTY;
   }
}
