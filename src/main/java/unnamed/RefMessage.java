package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RefMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RefMessage DEFAULT_INSTANCE = new RefMessage();
   // Field names are bound through the message info string, so they keep their short names.
   public int b = 0;
   public Object c;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(RefMessage.class, DEFAULT_INSTANCE);
   }

   private RefMessage() {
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
            Object[] objects = new Object[]{"c", "b", OfflineDownloadProto.class};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\uf893\u4d8d\uf893\u4d8d\u0001\0\0\u0001\uf893\u4d8d\u043c\0", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new RefMessage();
         case NEW_BUILDER:
            return new RefMessageBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
