package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ListMessage extends GeneratedMessageLite<ListMessage, ListMessageBuilder>
    implements MessageLiteOrBuilder {
  private int b;
  private TextContent c;
  private Command d;
  private Command e;
  private TextContent f;
  private TextContent g;
  private Callout h;
  private Callout i;
  private RendererMessage j;
  private RendererMessage k;
  private EmptyFlagsMessage l;
  private ListMessage() {
    emptyProtobufList();
    emptyProtobufList();
    ByteString emptyBytes = ByteString.EMPTY;
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new ListMessage();
      }
      case NEW_BUILDER: {
        return new ListMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "f",
            "g",
            "i",
            "l",
            "e",
            "k",
            "h",
            "j",
          };
          String info =
              "\u0001\n\u0000\u0001\u0001\u0011\n\u0000\u0000\n\u0001\u1409\u0000\u0004\u1409\u0002"
              + "\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0007\b\u1409\n\r\u1409\u0003"
              + "\u000e\u1409\t\u000f\u1409\u0006\u0011\u1409\b";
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

  public static final ListMessage DEFAULT_INSTANCE;
  static {
    ListMessage defaultInstance = new ListMessage();
    GeneratedMessageLite.registerDefaultInstance(
        ListMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
