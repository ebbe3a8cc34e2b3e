package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AnyEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final AnyEnvelope DEFAULT_INSTANCE = new AnyEnvelope();
   public Object c;
   public int b = 0;
   private byte memoizedIsInitialized = 2;

   private AnyEnvelope() {}

   static {
      GeneratedMessageLite.registerDefaultInstance(AnyEnvelope.class, DEFAULT_INSTANCE);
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
               "\u0001\u0007\u0001\0\uf415\u2231\uf707\u5cec\u0007\0\0\u0007\uf415\u2231\u043c\0\uf1de\u24a9\u043c\0\ufe0d\u39ec\u043c\0\ufe0a\u3fae\u043c\0\ufe9d\u4b18\u043c\0\ue1dd\u5bf0\u043c\0\uf707\u5cec\u043c\0",
               new Object[]{
                  "c", "b", NestedEnvelope.class, SessionMessage.class, CompositeMessage.class, SettingsMessage3.class, ListMessage.class, EntityProfile.class, TimingInfo3.class
               }
            );
         case 3:
            return new AnyEnvelope();
         case 4:
            return new AnyMessageLiteBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
