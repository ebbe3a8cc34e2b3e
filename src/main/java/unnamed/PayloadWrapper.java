package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PayloadWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PayloadWrapper DEFAULT_INSTANCE = new PayloadWrapper();
   // Field names are bound through the message info string, so they keep their short names.
   public int b = 0;
   public Object c;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(PayloadWrapper.class, DEFAULT_INSTANCE);
   }

   private PayloadWrapper() {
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
            Object[] objects = new Object[]{"c", "b", ClusterInfo.class, PayloadAlternative.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0001\0\ue670\u4300\ue684\u4b4c\u0002\0\0\u0002\ue670\u4300\u043c\0\ue684\u4b4c\u043c\0", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new PayloadWrapper();
         case NEW_BUILDER:
            return new SizedPayloadBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
