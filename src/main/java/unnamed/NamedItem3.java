package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedItem3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NamedItem3 DEFAULT_INSTANCE = new NamedItem3();
   public String c;
   public TextContent b;
   private int d;
   private byte memoizedIsInitialized;

   private NamedItem3() {
      this.memoizedIsInitialized = 2;
      this.c = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return this.memoizedIsInitialized;
         case 1:
            this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
            return null;
         case 2: {
            Object[] objects = new Object[]{"d", "b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001", objects);
         }
         case 3:
            return new NamedItem3();
         case 4:
            return new NamedItemBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(NamedItem3.class, DEFAULT_INSTANCE);
   }
}
