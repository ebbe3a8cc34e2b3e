package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class SettingsMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public PayloadWrapper c;
   public PayloadWrapper d;
   public PayloadWrapper e;
   public Command f;
   private TextContent g;
   private SizedPayload h;
   private WrapperMessage2 i;
   private PayloadWrapper j;
   private PayloadWrapper k;
   private Command l;
   private Command m;
   private Command n;
   private Command o;
   private byte memoizedIsInitialized = 2;

   static {
      registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
   }

   private SettingsMessage3() {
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
            Object[] objects = new Object[]{"b", "h", "c", "d", "e", "i", "j", "k", "f", "g", "l", "m", "n", "o"};
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0001\r\0\u0001\u0001\u0010\r\0\0\r\u0001\u1409\u0001\u0002\u1409\u0002\u0003\u1409\u0003\u0004\u1409\u0004\u0005\u1409\u0005\u0006\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\0\r\u1409\u000b\u000e\u1409\f\u000f\u1409\r\u0010\u1409\u000e", objects
            );
         }
         case NEW_MUTABLE_INSTANCE:
            return new SettingsMessage3();
         case NEW_BUILDER:
            return new OpaqueMessageBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
