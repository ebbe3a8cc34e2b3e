package com.google.protos.youtube.api.innertube;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.UpdateBrowseTabNewContentActionBuilder;

public final class UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction defaultInstance = new UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction();
    public static final GeneratedMessageLite.GeneratedExtension updateBrowseTabNewContentAction;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class, defaultInstance);
        updateBrowseTabNewContentAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 102200546, WireFormat.FieldType.MESSAGE, UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class);
    }

    private UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case 3:
                return new UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction();
            case 4:
                return new UpdateBrowseTabNewContentActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser;
                if (parser == null) {
                    synchronized (UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.class) {
                        parser = UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            UpdateBrowseTabNewContentActionOuterClass$UpdateBrowseTabNewContentAction.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
