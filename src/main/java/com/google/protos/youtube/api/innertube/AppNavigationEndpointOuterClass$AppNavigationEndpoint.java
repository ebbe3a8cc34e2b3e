package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.AppNavigationEndpointBuilder;
import unnamed.AppNavigationEndpointInfo;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class AppNavigationEndpointOuterClass$AppNavigationEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AppNavigationEndpointOuterClass$AppNavigationEndpoint DEFAULT_INSTANCE;
    public static final GeneratedExtension appNavigationEndpoint;
    private static volatile Parser PARSER;
    // Field names are looked up by name from the message info.
    public int a;
    public Object b;

    static {
        final AppNavigationEndpointOuterClass$AppNavigationEndpoint defaultInstance = new AppNavigationEndpointOuterClass$AppNavigationEndpoint();
        registerDefaultInstance(AppNavigationEndpointOuterClass$AppNavigationEndpoint.class, DEFAULT_INSTANCE = defaultInstance);
        appNavigationEndpoint = newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 178362296, FieldType.MESSAGE, AppNavigationEndpointOuterClass$AppNavigationEndpoint.class);
    }

    private AppNavigationEndpointOuterClass$AppNavigationEndpoint() {
        this.a = 0;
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
                final Object[] array = { "b", "a", AppNavigationEndpointInfo.VERIFIER };
                return newMessageInfo(AppNavigationEndpointOuterClass$AppNavigationEndpoint.DEFAULT_INSTANCE, "\u0001\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u083f\u0000\u0002;\u0000", array);
            }
            case 3: {
                return new AppNavigationEndpointOuterClass$AppNavigationEndpoint();
            }
            case 4: {
                return new AppNavigationEndpointBuilder();
            }
            case 5: {
                return AppNavigationEndpointOuterClass$AppNavigationEndpoint.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AppNavigationEndpointOuterClass$AppNavigationEndpoint.PARSER;
                if (parser == null) {
                    synchronized (AppNavigationEndpointOuterClass$AppNavigationEndpoint.class) {
                        parser = AppNavigationEndpointOuterClass$AppNavigationEndpoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AppNavigationEndpointOuterClass$AppNavigationEndpoint.DEFAULT_INSTANCE);
                            AppNavigationEndpointOuterClass$AppNavigationEndpoint.PARSER = parser;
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
