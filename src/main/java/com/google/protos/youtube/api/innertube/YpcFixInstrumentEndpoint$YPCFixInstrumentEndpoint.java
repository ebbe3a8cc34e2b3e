package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.YpcFixInstrumentEndpointBuilder;

public final class YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint defaultInstance = new YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint();
  public static final GeneratedExtension ypcFixInstrumentEndpoint;
  private int b;
  private Command c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.class, defaultInstance);
    ypcFixInstrumentEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 152316869, FieldType.MESSAGE, YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.class);
  }

  private YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint() {
    ByteString empty = ByteString.EMPTY;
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
        Object[] objArr = {"b", "c"};
        return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0007\u1409\u0002", objArr);
      case 3:
        return new YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint();
      case 4:
        return new YpcFixInstrumentEndpointBuilder();
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.parser;
        if (parser == null) {
          synchronized (YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.class) {
            parser = YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
              YpcFixInstrumentEndpoint$YPCFixInstrumentEndpoint.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
