package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

@Deprecated
public final class LegacyMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LegacyMessage DEFAULT_INSTANCE = new LegacyMessage();
   public int b;
   public boolean g;
   public long e;
   public int c;
   public String f;
   public int d;
   public int h;

   private LegacyMessage() {
      this.f = "";
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2: {
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "g", "h"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0005\u1008\u0004\u0006\u1007\u0005\u0007\u1004\u0006", objects);
         }
         case 3:
            return new LegacyMessage();
         case 4:
            return new LegacyMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
   }

   static {
      registerDefaultInstance(LegacyMessage.class, DEFAULT_INSTANCE);
   }
}
