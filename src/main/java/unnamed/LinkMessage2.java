package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class LinkMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LinkMessage2 DEFAULT_INSTANCE = new LinkMessage2();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public TextContent c;
   public RendererMessage e;
   public Command f;
   private Command h;
   private byte memoizedIsInitialized = 2;
   public Internal.ProtobufList d = emptyProtobufList();
   public ByteString g = ByteString.EMPTY;

   static {
      registerDefaultInstance(LinkMessage2.class, DEFAULT_INSTANCE);
   }

   private LinkMessage2() {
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
            Object[] objects = new Object[]{"b", "c", "d", RendererMessage.class, "e", "f", "h", "g"};
            return newMessageInfo(
               DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\u0001\u0005\u0001\u1409\0\u0002\u041b\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u1409\u0003\u0007\u100a\u0005", objects
            );
         }
         case NEW_MUTABLE_INSTANCE:
            return new LinkMessage2();
         case NEW_BUILDER:
            return new LinkMessageBuilder2();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
