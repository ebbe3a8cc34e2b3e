package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BadgeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BadgeMessage DEFAULT_INSTANCE = new BadgeMessage();
   private int b;
   private TextContent c;
   private TextContent d;
   private Command e;
   private byte memoizedIsInitialized = 2;

   private BadgeMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(BadgeMessage.class, DEFAULT_INSTANCE);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\u0003\u0002\u1409\u0001\u0004\u1409\u0003\u0005\u1409\u0006", new Object[]{"b", "c", "d", "e"});
         case 3:
            return new BadgeMessage();
         case 4:
            return new BadgeMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
