package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class NoteMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final NoteMessage DEFAULT_INSTANCE = new NoteMessage();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public TextContent c;
   public TextContent d;
   public TextContent f;
   private byte memoizedIsInitialized = 2;
   public Internal.ProtobufList e = emptyProtobufList();

   static {
      registerDefaultInstance(NoteMessage.class, DEFAULT_INSTANCE);
   }

   private NoteMessage() {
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
            Object[] objects = new Object[]{"b", "e", RendererMessage.class, "c", "f", "d"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0004\u0001\u041b\u0002\u1409\0\u0003\u1409\u0002\u0004\u1409\u0001", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new NoteMessage();
         case NEW_BUILDER:
            return new NoteMessageBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
