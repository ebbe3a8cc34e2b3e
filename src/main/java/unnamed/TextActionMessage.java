package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextActionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TextActionMessage DEFAULT_INSTANCE = new TextActionMessage();
   public TextContent b;
   public TextContent c;
   public ActionProto d;
   private int e;
   private byte memoizedIsInitialized = 2;

   private TextActionMessage() {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(TextActionMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg, Object unusedArg) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg == null ? 0 : 1);
            return null;
         case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[]{"e", "b", "c", "d"});
         case 3:
            return new TextActionMessage();
         case 4:
            return new ListMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
