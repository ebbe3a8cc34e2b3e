package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.SignalServiceEndpointBuilder;

public final class SignalServiceEndpointOuterClass$SignalServiceEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SignalServiceEndpointOuterClass$SignalServiceEndpoint DEFAULT_INSTANCE = new SignalServiceEndpointOuterClass$SignalServiceEndpoint();
    public static final GeneratedExtension signalServiceEndpoint;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(SignalServiceEndpointOuterClass$SignalServiceEndpoint.class, DEFAULT_INSTANCE);
        signalServiceEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 124290411, FieldType.MESSAGE, SignalServiceEndpointOuterClass$SignalServiceEndpoint.class);
    }

    private SignalServiceEndpointOuterClass$SignalServiceEndpoint() {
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
                Object[] os = {"b", Command.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0001\u0002\u041b", os);
            case 3:
                return new SignalServiceEndpointOuterClass$SignalServiceEndpoint();
            case 4:
                return new SignalServiceEndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalServiceEndpointOuterClass$SignalServiceEndpoint.class) {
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
