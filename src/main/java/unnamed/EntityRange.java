package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityRange extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int d;
   public static final EntityRange DEFAULT_INSTANCE;
   public int b;
   public int c;

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 2:
         // Field names are looked up reflectively by the runtime.
         Object[] fields = new Object[]{"b", "c", RangeValueVerifier.VERIFIER, "d", RangeKindVerifier.VERIFIER};
         String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001";
         return newMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new EntityRange(0);
      case 4:
         return new EntityRangeBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityRange.class, DEFAULT_INSTANCE = new EntityRange(0));
   }

   private EntityRange() {}

   public EntityRange(int i) {}
}
