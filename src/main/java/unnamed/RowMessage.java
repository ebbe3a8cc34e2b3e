package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class RowMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RowMessage DEFAULT_INSTANCE = new RowMessage();
   private int b;
   private TextContent c;
   private TextContent d;
   private TimeRange2 e;
   private byte memoizedIsInitialized = 2;

   private RowMessage() {
      ByteString emptyBytes = ByteString.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RowMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0003\u0001\u1409\u0001\u0002\u1409\u0002\u0004\u1409\u0004", new Object[]{"b", "c", "d", "e"});
         case 3:
            return new RowMessage();
         case 4:
            return new RowMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
