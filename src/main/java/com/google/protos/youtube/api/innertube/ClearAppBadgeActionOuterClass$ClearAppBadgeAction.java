package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.ClearAppBadgeActionBuilder;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class ClearAppBadgeActionOuterClass$ClearAppBadgeAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClearAppBadgeActionOuterClass$ClearAppBadgeAction DEFAULT_INSTANCE;
    public static final GeneratedExtension clearAppBadgeAction;
    private static volatile Parser PARSER;

    static {
        final ClearAppBadgeActionOuterClass$ClearAppBadgeAction defaultInstance = new ClearAppBadgeActionOuterClass$ClearAppBadgeAction();
        registerDefaultInstance(ClearAppBadgeActionOuterClass$ClearAppBadgeAction.class, DEFAULT_INSTANCE = defaultInstance);
        clearAppBadgeAction = newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 106358471, FieldType.MESSAGE, ClearAppBadgeActionOuterClass$ClearAppBadgeAction.class);
    }

    private ClearAppBadgeActionOuterClass$ClearAppBadgeAction() {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ClearAppBadgeActionOuterClass$ClearAppBadgeAction.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClearAppBadgeActionOuterClass$ClearAppBadgeAction();
            }
            case 4: {
                return new ClearAppBadgeActionBuilder();
            }
            case 5: {
                return ClearAppBadgeActionOuterClass$ClearAppBadgeAction.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClearAppBadgeActionOuterClass$ClearAppBadgeAction.PARSER;
                if (parser == null) {
                    synchronized (ClearAppBadgeActionOuterClass$ClearAppBadgeAction.class) {
                        parser = ClearAppBadgeActionOuterClass$ClearAppBadgeAction.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClearAppBadgeActionOuterClass$ClearAppBadgeAction.DEFAULT_INSTANCE);
                            ClearAppBadgeActionOuterClass$ClearAppBadgeAction.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
