package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.Renderer;
import unnamed.ShowTransactionMessageActionBuilder;

public final class ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction DEFAULT_INSTANCE = new ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction();
    public static final GeneratedExtension showTransactionMessageAction;
    public Renderer b;
    private byte memoizedIsInitialized = 2;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction.class, DEFAULT_INSTANCE);
        showTransactionMessageAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 165983091, FieldType.MESSAGE, ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction.class);
    }

    private ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction() {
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
                Object[] os = {"d", "b"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", os);
            case 3:
                return new ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction();
            case 4:
                return new ShowTransactionMessageActionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ShowTransactionMessageActionOuterClass$ShowTransactionMessageAction.class) {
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
