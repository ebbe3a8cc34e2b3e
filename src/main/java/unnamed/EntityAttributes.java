package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EntityAttributes extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public int b;
   public static final EntityAttributes DEFAULT_INSTANCE;
   public String f = "";
   public int c;
   public int d;
   public int e;

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 2:
         // Field names are looked up reflectively by the runtime.
         Object[] fields = new Object[]{"b", "c", SizeVerifier.VERIFIER, "d", "e", StyleVerifier.VERIFIER, "f"};
         String info = "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0005\u180c\u0004\u0006\u1008\u0005";
         return newMessageInfo(DEFAULT_INSTANCE, info, fields);
      case 3:
         return new EntityAttributes();
      case 4:
         return new EntityAttributesBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
         return null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(EntityAttributes.class, DEFAULT_INSTANCE = new EntityAttributes());
   }

   private EntityAttributes() {}
}
