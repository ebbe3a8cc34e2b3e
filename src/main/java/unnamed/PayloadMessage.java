package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   public Object c;
   public int b;
   private byte memoizedIsInitialized;

   private PayloadMessage() {
      this.b = 0;
      this.memoizedIsInitialized = 2;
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
            Object[] objects = new Object[]{"c", "b", ListMessage.class, ContentSettings.class, EntityEntry.class, ToolbarProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0000\ue7ec\u1886\uea13\u40c6\u0004\u0000\u0000\u0004\ue7ec\u1886\u043c\u0000\uf3e7\u1ba6\u043c\u0000\ue0df\u389a\u043c\u0000\uea13\u40c6\u043c\u0000", objects);
         }
         case 3:
            return new PayloadMessage();
         case 4:
            return new PayloadMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }

   static {
      registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }
}
