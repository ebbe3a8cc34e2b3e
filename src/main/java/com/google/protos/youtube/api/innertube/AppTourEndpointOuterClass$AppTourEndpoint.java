package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.AppTourEndpointBuilder;
import unnamed.AppTourEndpointItem;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class AppTourEndpointOuterClass$AppTourEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppTourEndpointOuterClass$AppTourEndpoint DEFAULT_INSTANCE;
    public static final GeneratedExtension appTourEndpoint;
    private static volatile Parser PARSER;
    // Field names are looked up by name from the message info.
    public AppTourEndpointItem a;
    public AppTourEndpointItem b;
    public AppTourEndpointItem c;
    private int f;
    private byte memoizedIsInitialized;
    public ProtobufList d;

    static {
        final AppTourEndpointOuterClass$AppTourEndpoint defaultInstance = new AppTourEndpointOuterClass$AppTourEndpoint();
        registerDefaultInstance(AppTourEndpointOuterClass$AppTourEndpoint.class, DEFAULT_INSTANCE = defaultInstance);
        appTourEndpoint = newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 138849169, FieldType.MESSAGE, AppTourEndpointOuterClass$AppTourEndpoint.class);
    }

    private AppTourEndpointOuterClass$AppTourEndpoint() {
        this.memoizedIsInitialized = 2;
        this.emptyIntList();
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? ((byte)0) : 1);
                return null;
            }
            case 2: {
                final Object[] array = { "f", "a", "b", "c", "d", AppTourEndpointItem.class };
                return newMessageInfo(AppTourEndpointOuterClass$AppTourEndpoint.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0005\u041b", array);
            }
            case 3: {
                return new AppTourEndpointOuterClass$AppTourEndpoint();
            }
            case 4: {
                return new AppTourEndpointBuilder();
            }
            case 5: {
                return AppTourEndpointOuterClass$AppTourEndpoint.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AppTourEndpointOuterClass$AppTourEndpoint.PARSER;
                if (parser == null) {
                    synchronized (AppTourEndpointOuterClass$AppTourEndpoint.class) {
                        parser = AppTourEndpointOuterClass$AppTourEndpoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AppTourEndpointOuterClass$AppTourEndpoint.DEFAULT_INSTANCE);
                            AppTourEndpointOuterClass$AppTourEndpoint.PARSER = parser;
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
