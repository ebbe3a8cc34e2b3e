package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TileMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TileMessage DEFAULT_INSTANCE = new TileMessage();
   private int b;
   private TextContent c;
   private TextContent d;
   private TextContent e;
   private Command f;
   private byte memoizedIsInitialized = 2;

   private TileMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(TileMessage.class, DEFAULT_INSTANCE);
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
            return newMessageInfo(
               DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"}
            );
         case 3:
            return new TileMessage();
         case 4:
            return new TileMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
