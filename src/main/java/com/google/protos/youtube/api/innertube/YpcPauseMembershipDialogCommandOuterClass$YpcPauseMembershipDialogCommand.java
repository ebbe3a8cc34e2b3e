package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.MembershipDialog;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.YpcPauseMembershipDialogCommandBuilder;

public final class YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private static volatile Parser parser;
  public static final YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand defaultInstance = new YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand();
  public static final GeneratedExtension ypcPauseMembershipDialogCommand;
  private int b;
  private MembershipDialog c;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.class, defaultInstance);
    ypcPauseMembershipDialogCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 215581778, FieldType.MESSAGE, YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.class);
  }

  private YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand() {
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
        return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
      case 3:
        return new YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand();
      case 4:
        return new YpcPauseMembershipDialogCommandBuilder();
      case 5:
        return defaultInstance;
      case 6:
        Parser parser = YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.parser;
        if (parser == null) {
          synchronized (YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.class) {
            parser = YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.parser;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser(defaultInstance);
              YpcPauseMembershipDialogCommandOuterClass$YpcPauseMembershipDialogCommand.parser = parser;
            }
          }
        }
        return parser;
      default:
        throw new UnsupportedOperationException();
    }
  }
}
