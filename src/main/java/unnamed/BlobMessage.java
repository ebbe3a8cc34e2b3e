package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BlobMessage extends GeneratedMessageLite<BlobMessage, BlobMessageBuilder>
    implements MessageLiteOrBuilder {
  private int b;
  private Blob c;
  private BlobMessage() {
  }
  
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new BlobMessage();
      }
      case NEW_BUILDER: {
        return new BlobMessageBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
          String info =
              "\u0001\u0001\u0000\u0001\ue528\u1ce2\ue528\u1ce2\u0001\u0000\u0000\u0001\ue528"
              + "\u1ce2\u1409\u0000";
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

  public static final BlobMessage DEFAULT_INSTANCE;
  static {
    BlobMessage defaultInstance = new BlobMessage();
    GeneratedMessageLite.registerDefaultInstance(
        BlobMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
