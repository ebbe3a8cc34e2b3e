package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class RangeMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RangeMessage3 DEFAULT_INSTANCE = new RangeMessage3();
   private RendererMessage c;
   private RendererMessage d;
   private int b;
   private byte memoizedIsInitialized;

   private RangeMessage3() {
      this.memoizedIsInitialized = 2;
      ByteString empty = ByteString.EMPTY;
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
            Object[] objects = new Object[]{"b", "c", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objects);
         }
         case 3:
            return new RangeMessage3();
         case 4:
            return new RangeMessageBuilder3();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(RangeMessage3.class, DEFAULT_INSTANCE);
   }
}
