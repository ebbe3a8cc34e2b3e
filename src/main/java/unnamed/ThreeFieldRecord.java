package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreeFieldRecord extends GeneratedMessageLite<ThreeFieldRecord, ThreeFieldRecordBuilder>
    implements MessageLiteOrBuilder {
  public int b;
  public Identity c;
  public PreviousItemProto d;
  public Route e;
  private ThreeFieldRecord() {
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
      Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE : {
        return new ThreeFieldRecord();
      }
      case NEW_BUILDER: {
        return new ThreeFieldRecordBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            "e",
          };
          String info =
              "\u0001\u0003\u0000\u0001\ueee9\u18d1\uf697\u1cd7\u0003\u0000\u0000\u0002\ueee9"
              + "\u18d1\u1409\u0000\ueeed\u18d1\u1009\u0001\uf697\u1cd7\u1409\u0002";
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
  public static final ThreeFieldRecord DEFAULT_INSTANCE;
  static {
    ThreeFieldRecord defaultInstance = new ThreeFieldRecord();
    GeneratedMessageLite.registerDefaultInstance(
        ThreeFieldRecord.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private byte memoizedIsInitialized = 2;
}
