package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ElevenFieldMessage extends GeneratedMessageLite<ElevenFieldMessage, ElevenFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  private int b;
  private TextContent c;
  private Command d;
  private Command e;
  private Command f;
  private EmptyFlagsMessage g;
  private TextContent h;
  private TextContent i;
  private TextContent j;
  private TextContent k;
  private TextContent l;
  private ElevenFieldMessage() {
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new ElevenFieldMessage();
      }
      case NEW_BUILDER: {
        return new ElevenFieldMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "h",
            "f",
            "j",
            "k",
            "l",
            "i",
            "g",
            "e",
          };
          String info =
              "\u0001\n\u0000\u0001\u0003\u0014\n\u0000\u0000\n\u0003\u1409\u0002\u0005\u1409"
              + "\u0004\u0007\u1409\t\t\u1409\u0006\n\u1409\u000b\u000b\u1409\f\u000e\u1409"
              + "\u0011\u000f\u1409\n\u0010\u1409\u0007\u0014\u1409\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return memoizedIsInitialized;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
    }
    return null;
  }

  public static final ElevenFieldMessage DEFAULT_INSTANCE;
  static {
    ElevenFieldMessage defaultInstance = new ElevenFieldMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ElevenFieldMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
