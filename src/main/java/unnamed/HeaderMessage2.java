package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final HeaderMessage2 DEFAULT_INSTANCE = new HeaderMessage2();
   private int b;
   private TextContent c;
   private TextContent d;
   private byte memoizedIsInitialized = 2;

   private HeaderMessage2() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(HeaderMessage2.class, DEFAULT_INSTANCE);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001", new Object[]{"b", "c", "d"});
         case 3:
            return new HeaderMessage2();
         case 4:
            return new HeaderMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
