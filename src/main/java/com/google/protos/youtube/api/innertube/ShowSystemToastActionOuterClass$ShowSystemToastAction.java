package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ShowSystemToastActionBuilder;
import unnamed.ToastContent;

public final class ShowSystemToastActionOuterClass$ShowSystemToastAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShowSystemToastActionOuterClass$ShowSystemToastAction DEFAULT_INSTANCE = new ShowSystemToastActionOuterClass$ShowSystemToastAction();
    public static final GeneratedExtension showSystemToastAction;
    private ToastContent d;
    private byte memoizedIsInitialized = 2;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShowSystemToastActionOuterClass$ShowSystemToastAction.class, DEFAULT_INSTANCE);
        showSystemToastAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 173351111, FieldType.MESSAGE, ShowSystemToastActionOuterClass$ShowSystemToastAction.class);
    }

    private ShowSystemToastActionOuterClass$ShowSystemToastAction() {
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
                Object[] os = {"c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", os);
            case 3:
                return new ShowSystemToastActionOuterClass$ShowSystemToastAction();
            case 4:
                return new ShowSystemToastActionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowSystemToastActionOuterClass$ShowSystemToastAction.class) {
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
