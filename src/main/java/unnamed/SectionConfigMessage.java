package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;

public final class SectionConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final SectionConfigMessage DEFAULT_INSTANCE = new SectionConfigMessage();
   // Field names are bound through the message info string, so they keep their short names.
   public int b;
   public SectionItemProto d;
   public SectionItemProto f;
   public ScoreEntry h;
   public ContentBlock j;
   public TextContent l;
   public TextContent m;
   public ScoreEntry n;
   public Command o;
   private TextContent q;
   private TextContent r;
   private ScoreEntry s;
   private Insets3 t;
   private Insets3 u;
   private byte memoizedIsInitialized = 2;
   public String c = "";
   public Internal.ProtobufList e = emptyProtobufList();
   public Internal.ProtobufList g = emptyProtobufList();
   public String i;
   public Internal.ProtobufList k;
   public ByteString p;

   static {
      registerDefaultInstance(SectionConfigMessage.class, DEFAULT_INSTANCE);
   }

   private SectionConfigMessage() {
      emptyProtobufList();
      i = "";
      k = emptyProtobufList();
      p = ByteString.EMPTY;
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
               "b",
               "c",
               "d",
               "e",
               ScoreEntry.class,
               "f",
               "g",
               ScoreEntry.class,
               "i",
               "k",
               ScoreEntry.class,
               "l",
               "m",
               "t",
               "o",
               "p",
               "h",
               "s",
               "n",
               "j",
               "q",
               "r",
               "u"
            };
            return newMessageInfo(
               DEFAULT_INSTANCE,
               "\u0004\u0013\0\u0001\u0001\u001a\u0013\0\u0003\u0010\u0001\u1008\0\u0002\u1409\u0002\u0003\u041b\u0004\u1409\u0004\u0005\u041b\u0006\u1008\u0007\u0007\u041b\b\u1409\t\t\u1409\n\f\u1409\r\r\u1409\u000e\u000e\u100a\u0011\u0010\u1409\u0006\u0011\u1409\u000b\u0012\u1409\f\u0013\u1409\b\u0018\u1409\u0003\u0019\u1409\u0005\u001a\u1409\u0013", objects
            );
         }
         case NEW_MUTABLE_INSTANCE:
            return new SectionConfigMessage();
         case NEW_BUILDER:
            return new ConfigMessageBuilder5();
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return null;
      }
   }
}
