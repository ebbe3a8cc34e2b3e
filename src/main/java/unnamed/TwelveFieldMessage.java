package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TwelveFieldMessage extends GeneratedMessageLite.ExtendableMessage<
        TwelveFieldMessage, TwelveFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  private int b;
  private TextContent c;
  private TextContent d;
  private TextContent e;
  private TextContent f;
  private TextContent g;
  private TextContent h;
  private Command i;
  private Command j;
  private EmptyFlagsMessage k;
  private MessageExtras l;
  private TwoFieldMessage m;
  private TwelveFieldMessage() {
    ByteString emptyBytes = ByteString.EMPTY;
    emptyProtobufList();
  }

  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new TwelveFieldMessage();
      }
      case NEW_BUILDER: {
        return new TwelveFieldMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
            "h",
            "i",
            "j",
            "k",
            "m",
            "l",
          };
          String info =
              "\u0001\u000b\u0000\u0001\u0003\u0015\u000b\u0000\u0000\u000b\u0003\u1409\u0002"
              + "\u0004\u1409\u0003\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\t\u1409"
              + "\b\n\u1409\t\f\u1409\u000b\u000e\u1409\f\u0012\u1409\u0013\u0015\u1409\u0011";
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

  public static final TwelveFieldMessage DEFAULT_INSTANCE;
  static {
    TwelveFieldMessage defaultInstance = new TwelveFieldMessage();
    GeneratedMessageLite.registerDefaultInstance(
        TwelveFieldMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
