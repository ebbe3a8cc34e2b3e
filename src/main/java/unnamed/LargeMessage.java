package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class LargeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LargeMessage DEFAULT_INSTANCE = new LargeMessage();
   private TextContent c;
   private TextContent d;
   private TimeRange2 e;
   private TimeRange2 f;
   private TextContent g;
   private TextContent h;
   private TextContent i;
   private TextContent j;
   private TimeRange2 k;
   private TimeRange2 l;
   private TimeRange2 m;
   private TextContent n;
   private TextContent o;
   private TimeRange2 p;
   private int b;
   private byte memoizedIsInitialized;

   private LargeMessage() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\u0000\u0001\u0002\u0012\u000e\u0000\u0000\u000e\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\t\u1409\u0005\n\u1409\u0006\u000b\u1409\u0007\f\u1409\b\r\u1409\t\u000e\u1409\n\u000f\u1409\u000b\u0010\u1409\f\u0011\u1409\r\u0012\u1409\u000e", objects);
         }
         case 3:
            return new LargeMessage();
         case 4:
            return new LargeMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(LargeMessage.class, DEFAULT_INSTANCE);
   }
}
