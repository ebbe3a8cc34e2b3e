package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SessionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();
   public int b;
   public TextContent c;
   public TextContent d;
   public TextContent e;
   public TextContent f;
   public TextContent g;
   public Command h;
   public Command i;
   public ActionProto j;
   private TextContent l;
   private TextContent m;
   private TextContent n;
   private MetadataMessage o;
   private byte memoizedIsInitialized = 2;
   public ByteString k;

   private SessionMessage() {
      this.emptyProtobufList();
      this.k = ByteString.EMPTY;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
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
               "\u0001\r\0\u0001\u0001\u0011\r\0\0\f\u0001\u1409\u0001\u0002\u1409\u0005\u0003\u1409\u0003\u0004\u1409\b\u0005\u1409\t\u0007\u1409\u0004\b\u1409\n\n\u100a\u000e\u000b\u1409\u0006\f\u1409\u0007\u000f\u1409\u0002\u0010\u1409\f\u0011\u1409\u000f",
               new Object[]{"b", "c", "e", "d", "h", "i", "m", "j", "k", "f", "g", "l", "n", "o"}
            );
         case 3:
            return new SessionMessage();
         case 4:
            return new ConfigMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
