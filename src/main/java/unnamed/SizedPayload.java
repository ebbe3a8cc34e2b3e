package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizedPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SizedPayload DEFAULT_INSTANCE = new SizedPayload();
   // Field names are bound through the message info string, so they keep their short names.
   private int b;
   private LargeMessage c;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(SizedPayload.class, DEFAULT_INSTANCE);
   }

   private SizedPayload() {
   }

   @Override
   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case GET_MEMOIZED_IS_INITIALIZED:
            return memoizedIsInitialized;
         case SET_MEMOIZED_IS_INITIALIZED:
            memoizedIsInitialized = arg0 == null ? (byte)0 : (byte)1;
            return null;
         case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[]{"b", "c"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\ue8f8\u3bd7\ue8f8\u3bd7\u0001\0\0\u0001\ue8f8\u3bd7\u1409\0", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new SizedPayload();
         case NEW_BUILDER:
            return new SettingsMessageBuilder2();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
