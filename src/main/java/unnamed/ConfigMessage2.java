package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   private int b;
   private TextContent c;
   private TextContent d;
   private Command e;
   private Command f;
   private TextContent g;
   private TextContent h;
   private TextContent i;
   private byte memoizedIsInitialized = 2;

   private ConfigMessage2() {
      this.emptyProtobufList();
      this.emptyProtobufList();
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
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
               "\u0001\u0007\0\u0001\u0002\t\u0007\0\0\u0007\u0002\u1409\0\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\b\u1409\u0003\t\u1409\u0006",
               new Object[]{"b", "c", "d", "e", "g", "h", "f", "i"}
            );
         case 3:
            return new ConfigMessage2();
         case 4:
            return new ConfigMessageBuilder2();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
