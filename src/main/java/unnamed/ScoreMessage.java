package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScoreMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ScoreMessage DEFAULT_INSTANCE = new ScoreMessage();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public int c;
   public TextContent d;
   public RendererMessage e;
   public Command g;
   private byte memoizedIsInitialized = 2;
   public ByteString f = ByteString.EMPTY;

   static {
      registerDefaultInstance(ScoreMessage.class, DEFAULT_INSTANCE);
   }

   private ScoreMessage() {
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
            Object[] objects = new Object[]{"b", "c", ScoreTypeVerifier.ENUM_TYPE, "d", "e", "f", "g"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0006\u0005\0\0\u0003\u0001\u180c\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u100a\u0003\u0006\u1409\u0005", objects);
         }
         case NEW_MUTABLE_INSTANCE:
            return new ScoreMessage();
         case NEW_BUILDER:
            return new ScoreMessageBuilder();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
