package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class PairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PairMessage DEFAULT_INSTANCE = new PairMessage();
   private TextContent c;
   private TextContent d;
   private Command e;
   private Command f;
   private int b;
   private byte memoizedIsInitialized;

   private PairMessage() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objects);
         }
         case 3:
            return new PairMessage();
         case 4:
            return new PairMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(PairMessage.class, DEFAULT_INSTANCE);
   }
}
