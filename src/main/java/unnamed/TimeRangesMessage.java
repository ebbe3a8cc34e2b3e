package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class TimeRangesMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final TimeRangesMessage DEFAULT_INSTANCE = new TimeRangesMessage();
   // Field names are bound through the message info string, so they keep their short names.
   private int b;
   private TimeRange2 c;
   private TimeRange2 d;
   private TimeRange2 e;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(TimeRangesMessage.class, DEFAULT_INSTANCE);
   }

   private TimeRangesMessage() {
      emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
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
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0004\u1409\u0002", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new TimeRangesMessage();
         case NEW_BUILDER:
            return new ListHolderBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
