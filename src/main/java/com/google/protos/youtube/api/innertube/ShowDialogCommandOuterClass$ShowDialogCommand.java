package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import unnamed.DialogContent;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ShowDialogCommandBuilder;

public final class ShowDialogCommandOuterClass$ShowDialogCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShowDialogCommandOuterClass$ShowDialogCommand DEFAULT_INSTANCE = new ShowDialogCommandOuterClass$ShowDialogCommand();
    public static final GeneratedExtension showDialogCommand;
    public int b;
    public DialogContent c;
    public boolean d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShowDialogCommandOuterClass$ShowDialogCommand.class, DEFAULT_INSTANCE);
        showDialogCommand = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1025, FieldType.MESSAGE, ShowDialogCommandOuterClass$ShowDialogCommand.class);
    }

    private ShowDialogCommandOuterClass$ShowDialogCommand() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are resolved by reflection, so they must not be renamed.
                Object[] os = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0003\u1007\u0002", os);
            case 3:
                return new ShowDialogCommandOuterClass$ShowDialogCommand();
            case 4:
                return new ShowDialogCommandBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowDialogCommandOuterClass$ShowDialogCommand.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
