package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage();
   public int b;
   public TextContent c;
   public TextContent d;
   private int g;
   private ConfigHolder h;
   private TimeRange2 i;
   private Command j;
   private byte memoizedIsInitialized = 2;
   public ProtobufList e = emptyProtobufList();
   public ByteString f;

   private ItemMessage() {
      this.emptyProtobufList();
      this.f = ByteString.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ItemMessage.class, DEFAULT_INSTANCE);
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
               "\u0001\b\0\u0001\u0002\u000e\b\0\u0001\u0006\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\b\u100a\u0005\t\u1409\u0006\n\u180c\0\u000b\u1409\u0007\u000e\u1409\t",
               new Object[]{"g", "c", "d", "e", NestedMessage.class, "f", "h", "b", VerifierHolder.VERIFIER, "i", "j"}
            );
         case 3:
            return new ItemMessage();
         case 4:
            return new ItemMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
