package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class MenuMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final MenuMessage DEFAULT_INSTANCE = new MenuMessage();
   public int b;
   public TextContent c;
   public ProtobufList d;
   public ActionProto e;
   public int f;
   public Command g;
   private byte memoizedIsInitialized = 2;

   private MenuMessage() {
      this.d = emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(MenuMessage.class, DEFAULT_INSTANCE);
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
               "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\u0001\u0004\u0001\u1409\0\u0002\u041b\u0003\u1409\u0001\u0004\u180c\u0002\u0005\u1409\u0003",
               new Object[]{"b", "c", "d", MetadataMessage.class, "e", "f", MobileTypeVerifier.VERIFIER, "g"}
            );
         case 3:
            return new MenuMessage();
         case 4:
            return new MenuMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
