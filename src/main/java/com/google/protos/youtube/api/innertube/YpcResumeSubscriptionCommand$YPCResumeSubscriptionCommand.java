package com.google.protos.youtube.api.innertube;

import com.google.protobuf.ByteString;
import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.YpcResumeSubscriptionCommandBuilder;

public final class YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand defaultInstance = new YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand();
  public static final GeneratedExtension ypcResumeSubscriptionCommand;
  public int a;
  public String b = "";
  public ByteString c = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.class, defaultInstance);
    ypcResumeSubscriptionCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 191943580, FieldType.MESSAGE, YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.class);
  }

  private YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand() {
  }

  @Override
  protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
    int ordinal = method.ordinal();
    switch (ordinal) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        Object[] objArr = {"a", "b", "c"};
        return newMessageInfo(defaultInstance, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u100a\u0001", objArr);
      case 3:
        return new YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand();
      case 4:
        return new YpcResumeSubscriptionCommandBuilder();
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.parser;
        if (parser == null) {
          synchronized (YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.class) {
            parser = YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
              YpcResumeSubscriptionCommand$YPCResumeSubscriptionCommand.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
