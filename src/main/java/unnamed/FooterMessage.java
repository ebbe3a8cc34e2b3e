package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FooterMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final FooterMessage DEFAULT_INSTANCE = new FooterMessage();
   public int b;
   public TextContent c;
   public Command d;
   private TextContent e;
   private byte memoizedIsInitialized = 2;

   private FooterMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(FooterMessage.class, DEFAULT_INSTANCE);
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
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003", new Object[]{"b", "c", "e", "d"});
         case 3:
            return new FooterMessage();
         case 4:
            return new FooterMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
