package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SlotMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SlotMessage DEFAULT_INSTANCE = new SlotMessage();
   private int b;
   private TextContent c;
   private TextContent d;
   private Command e;
   private TextContent f;
   private byte memoizedIsInitialized = 2;

   private SlotMessage() {
      this.emptyProtobufList();
      this.emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SlotMessage.class, DEFAULT_INSTANCE);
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
               DEFAULT_INSTANCE,
               "\u0001\u0004\0\u0001\n\u0010\u0004\0\0\u0004\n\u1409\n\r\u1409\u0007\u000e\u1409\b\u0010\u1409\u0004",
               new Object[]{"b", "f", "d", "e", "c"}
            );
         case 3:
            return new SlotMessage();
         case 4:
            return new SlotMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
