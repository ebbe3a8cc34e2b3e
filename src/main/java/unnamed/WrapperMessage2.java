package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WrapperMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final WrapperMessage2 DEFAULT_INSTANCE = new WrapperMessage2();
   private int b;
   private PairMessage c;
   private byte memoizedIsInitialized;

   private WrapperMessage2() {
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2: {
            Object[] objects = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\uf706\u42f5\uf706\u42f5\u0001\u0000\u0000\u0001\uf706\u42f5\u1409\u0000", objects);
         }
         case 3:
            return new WrapperMessage2();
         case 4:
            return new WrapperMessageBuilder2();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(WrapperMessage2.class, DEFAULT_INSTANCE);
   }
}
