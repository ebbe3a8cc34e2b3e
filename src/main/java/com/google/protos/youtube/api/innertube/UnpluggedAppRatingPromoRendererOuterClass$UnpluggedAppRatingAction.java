package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.Command;
import unnamed.RendererMessage;
import unnamed.UnpluggedAppRatingActionBuilder;

public final class UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction defaultInstance;
    public static final GeneratedExtension unpluggedAppRatingAction;
    public RendererMessage a;
    private int c;
    private byte memoizedIsInitialized = (byte) 2;

    private UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction() {
    }

    static {
        UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction instance = new UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction.class, instance);
        unpluggedAppRatingAction = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 157487823, FieldType.MESSAGE, UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        boolean initialized = true;
        switch (ordinal) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                if (arg0 == null) {
                    initialized = false;
                }
                this.memoizedIsInitialized = initialized ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"c", "a"});
            case 3:
                return new UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction();
            case 4:
                return new UnpluggedAppRatingActionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UnpluggedAppRatingPromoRendererOuterClass$UnpluggedAppRatingAction.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new DefaultInstanceBasedParser(defaultInstance);
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
