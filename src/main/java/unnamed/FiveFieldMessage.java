package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FiveFieldMessage extends GeneratedMessageLite<FiveFieldMessage, FiveFieldMessageBuilder>
    implements MessageLiteOrBuilder {
  private int b;
  private PayloadMessage c;
  private RendererMessage d;
  private RendererMessage e;
  private RendererMessage f;
  private RendererMessage g;
  private FiveFieldMessage() {
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new FiveFieldMessage();
      }
      case NEW_BUILDER: {
        return new FiveFieldMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
          };
          String info =
              "\u0001\u0005\u0000\u0001\u0001\r\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0004"
              + "\u1409\u0002\u0007\u1409\u0006\b\u1409\u0007\r\u1409\f";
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

  public static final FiveFieldMessage DEFAULT_INSTANCE;
  static {
    FiveFieldMessage defaultInstance = new FiveFieldMessage();
    GeneratedMessageLite.registerDefaultInstance(
        FiveFieldMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
