package com.google.protos.youtube.api.innertube;

import unnamed.Command;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.Snackbar;
import unnamed.SnackbarEndpointBuilder;

public final class SnackbarEndpointOuterClass$SnackbarEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final SnackbarEndpointOuterClass$SnackbarEndpoint DEFAULT_INSTANCE = new SnackbarEndpointOuterClass$SnackbarEndpoint();
    public static final GeneratedExtension snackbarEndpoint;
    public Snackbar b;
    private byte memoizedIsInitialized = 2;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(SnackbarEndpointOuterClass$SnackbarEndpoint.class, DEFAULT_INSTANCE);
        snackbarEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 98542263, FieldType.MESSAGE, SnackbarEndpointOuterClass$SnackbarEndpoint.class);
    }

    private SnackbarEndpointOuterClass$SnackbarEndpoint() {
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
                return new SnackbarEndpointOuterClass$SnackbarEndpoint();
            case 4:
                return new SnackbarEndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SnackbarEndpointOuterClass$SnackbarEndpoint.class) {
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
