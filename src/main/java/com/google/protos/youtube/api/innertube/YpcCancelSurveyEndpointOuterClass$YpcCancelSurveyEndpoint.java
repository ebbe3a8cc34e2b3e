package com.google.protos.youtube.api.innertube;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import unnamed.Command;
import unnamed.CancelSurveyMessage;
import unnamed.YpcCancelSurveyEndpointBuilder;

public final class YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint defaultInstance = new YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint();
    public static final GeneratedMessageLite.GeneratedExtension ypcCancelSurveyEndpoint;
    // Field names are looked up by name through the message info below
    private int b;
    private CancelSurveyMessage c;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.class, defaultInstance);
        ypcCancelSurveyEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 152893416, WireFormat.FieldType.MESSAGE, YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.class);
    }

    private YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint() {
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
                return newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", new Object[]{"b", "c"});
            case 3:
                return new YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint();
            case 4:
                return new YpcCancelSurveyEndpointBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser parser = YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.parser;
                if (parser == null) {
                    synchronized (YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.class) {
                        parser = YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.parser;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                            YpcCancelSurveyEndpointOuterClass$YpcCancelSurveyEndpoint.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
