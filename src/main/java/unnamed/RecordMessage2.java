package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal;

public final class RecordMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RecordMessage2 DEFAULT_INSTANCE = new RecordMessage2();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public Object d;
   public TextContent f;
   public TextContent g;
   public TextContent h;
   public Command i;
   private Insets3 k;
   private TextContent l;
   private TextContent m;
   private Command n;
   public int c = 0;
   private byte memoizedIsInitialized = 2;
   public Internal.ProtobufList e = emptyProtobufList();
   public ByteString j;

   static {
      registerDefaultInstance(RecordMessage2.class, DEFAULT_INSTANCE);
   }

   private RecordMessage2() {
      emptyProtobufList();
      j = ByteString.EMPTY;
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
            Object[] objects = new Object[]{
               "d",
               "c",
               "b",
               Coordinates.class,
               ActionProto.class,
               "f",
               "i",
               "j",
               "g",
               "h",
               Config3.class,
               "m",
               "l",
               OptionsMessage.class,
               RendererMessage.class,
               "k",
               "e",
               Insets3.class,
               "n"
            };
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0001\u000f\u0001\u0001\u0001\u0016\u000f\0\u0001\u000e\u0001\u043c\0\u0002\u043c\0\u0003\u1409\u0001\u0004\u1409\t\u0005\u100a\n\u0007\u1409\u0002\t\u1409\u0004\n\u043c\0\f\u1409\u0005\r\u1409\u0003\u000f\u043c\0\u0011\u043c\0\u0012\u1409\0\u0015\u041b\u0016\u1409\u000b",
               objects
            );
         }
         case NEW_MUTABLE_INSTANCE:
            return new RecordMessage2();
         case NEW_BUILDER:
            return new RecordMessageBuilder2();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
