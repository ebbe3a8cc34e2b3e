package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public final class ExtendedMessage extends GeneratedMessageLite<ExtendedMessage, ExtendedMessageBuilder>
    implements MessageLiteOrBuilder {
  public int c;
  public Object e;
  public RendererMessage f;
  private TextContent i;
  private Command j;
  private TextContent k;
  private TextContent l;
  public int d = 0;
  public Internal.ProtobufList g = emptyProtobufList();
  public Internal.ProtobufList h = emptyProtobufList();
  private ExtendedMessage() {
    ByteString emptyBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new ExtendedMessage();
      }
      case NEW_BUILDER: {
        return new ExtendedMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "e",
            "d",
            "c",
            "g",
            RootMessage.class,
            "h",
            ThreeFieldRecord.class,
            "i",
            "j",
            "k",
            "l",
            "f",
          };
          String info =
              "\u0001\t\u0001\u0001\u0001\u0011\t\u0000\u0002\u0007\u0001\u041b\u0002\u041b\u0003"
              + "\u1409\u0001\u0005\u1409\u0003\u0006\u1409\u0004\u0007\u1409\u0005\u000e7\u0000"
              + "\u000f7\u0000\u0011\u1409\u0000";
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

  public static final ExtendedMessage DEFAULT_INSTANCE;
  static {
    ExtendedMessage defaultInstance = new ExtendedMessage();
    GeneratedMessageLite.registerDefaultInstance(ExtendedMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }
  public static final GeneratedMessageLite.GeneratedExtension<RendererMessage,
      ExtendedMessage> messageExtension;
  static {
    messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        RendererMessage.defaultInstance,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        51805506,
        WireFormat.FieldType.MESSAGE,
        ExtendedMessage.class);
  }

  private byte memoizedIsInitialized = 2;
}
