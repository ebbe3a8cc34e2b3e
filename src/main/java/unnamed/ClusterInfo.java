package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ClusterInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ClusterInfo DEFAULT_INSTANCE = new ClusterInfo();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public TextContent c;
   public TextContent d;
   public TimeRange2 e;
   public TimeRange2 f;
   public ClusterDetail g;
   private TimeRange2 h;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(ClusterInfo.class, DEFAULT_INSTANCE);
   }

   private ClusterInfo() {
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
            Object[] objects = new Object[]{"b", "c", "d", "e", "f", "h", "g"};
            return newMessageInfo(
               DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u000b\u0006\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\t\u1409\u0007\u000b\u1009\u0005", objects
            );
         }
         case NEW_MUTABLE_INSTANCE:
            return new ClusterInfo();
         case NEW_BUILDER:
            return new ClusterInfoBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
