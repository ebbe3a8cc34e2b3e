package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.SignalActionBuilder;
import unnamed.SignalTypeVerifier;

public final class SignalActionOuterClass$SignalAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SignalActionOuterClass$SignalAction DEFAULT_INSTANCE = new SignalActionOuterClass$SignalAction();
    public static final GeneratedExtension signalAction;
    private int d;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalActionOuterClass$SignalAction.class, DEFAULT_INSTANCE);
        signalAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 130350479, FieldType.MESSAGE, SignalActionOuterClass$SignalAction.class);
    }

    private SignalActionOuterClass$SignalAction() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field names are resolved by reflection, so they must not be renamed.
                Object[] os = {"d", "b", SignalTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", os);
            case 3:
                return new SignalActionOuterClass$SignalAction();
            case 4:
                return new SignalActionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalActionOuterClass$SignalAction.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
