package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.AssistantSignalServiceEndpointBuilder;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;

public final class AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint DEFAULT_INSTANCE;
    public static final GeneratedExtension assistantSignalServiceEndpoint;
    private static volatile Parser PARSER;
    private byte memoizedIsInitialized;
    // Field name is looked up by name from the message info.
    public ProtobufList a;

    static {
        final AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint defaultInstance = new AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint();
        registerDefaultInstance(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.class, DEFAULT_INSTANCE = defaultInstance);
        assistantSignalServiceEndpoint = newSingularGeneratedExtension(Command.defaultInstance, defaultInstance, defaultInstance, null, 177082853, FieldType.MESSAGE, AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.class);
    }

    private AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint() {
        this.memoizedIsInitialized = 2;
        this.a = emptyProtobufList();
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
                final Object[] array = { "a", Command.class };
                return newMessageInfo(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", array);
            }
            case 3: {
                return new AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint();
            }
            case 4: {
                return new AssistantSignalServiceEndpointBuilder();
            }
            case 5: {
                return AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.PARSER;
                if (parser == null) {
                    synchronized (AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.class) {
                        parser = AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.DEFAULT_INSTANCE);
                            AssistantSignalServiceEndpointOuterClass$AssistantSignalServiceEndpoint.PARSER = parser;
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
