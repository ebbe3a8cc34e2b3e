package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import unnamed.CartHeader;
import unnamed.Command;
import unnamed.EntityKey;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.YpcGetCartEndpointBuilder;

public final class YpcGetCartEndpoint$YPCGetCartEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final YpcGetCartEndpoint$YPCGetCartEndpoint defaultInstance = new YpcGetCartEndpoint$YPCGetCartEndpoint();
  public static final GeneratedExtension ypcGetCartEndpoint;
  public int a;
  public CartHeader c;
  public EntityKey e;
  private byte memoizedIsInitialized = 2;
  public String b = "";
  public ProtobufList d;

  static {
    GeneratedMessageLite.registerDefaultInstance(YpcGetCartEndpoint$YPCGetCartEndpoint.class, defaultInstance);
    ypcGetCartEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 95253721, FieldType.MESSAGE, YpcGetCartEndpoint$YPCGetCartEndpoint.class);
  }

  private YpcGetCartEndpoint$YPCGetCartEndpoint() {
    ByteString empty = ByteString.EMPTY;
    this.d = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int ordinal = method.ordinal();
    int i = 1;
    switch (ordinal) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        if (arg0 == null) {
          i = 0;
        }
        memoizedIsInitialized = (byte) i;
        return null;
      case 2:
        Object[] objArr = {"a", "b", "c", "d", Command.class, "e"};
        return newMessageInfo(defaultInstance, "\u0001\u0004\u0000\u0001\u0001\u0010\u0004\u0000\u0001\u0003\u0001\u1008\u0000\u0003\u1409\u0006\t\u041b\u0010\u1409\r", objArr);
      case 3:
        return new YpcGetCartEndpoint$YPCGetCartEndpoint();
      case 4:
        return new YpcGetCartEndpointBuilder();
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = YpcGetCartEndpoint$YPCGetCartEndpoint.parser;
        if (parser == null) {
          synchronized (YpcGetCartEndpoint$YPCGetCartEndpoint.class) {
            parser = YpcGetCartEndpoint$YPCGetCartEndpoint.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
              YpcGetCartEndpoint$YPCGetCartEndpoint.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
