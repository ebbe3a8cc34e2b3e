package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.LogMessageBuilder;

/**
 * The log message of a client error. Its fields are not known from the tree (no field numbers appear
 * anywhere), so it is written with none: callers get the class, its default instance, builder and parser.
 */
public final class ClientErrorOuterClass$LogMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientErrorOuterClass$LogMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        final ClientErrorOuterClass$LogMessage defaultInstance = new ClientErrorOuterClass$LogMessage();
        registerDefaultInstance(ClientErrorOuterClass$LogMessage.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ClientErrorOuterClass$LogMessage() {
    }

    public static ClientErrorOuterClass$LogMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new ClientErrorOuterClass$LogMessage();
            }
            case 4: {
                return new LogMessageBuilder();
            }
            case 5: {
                return ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = ClientErrorOuterClass$LogMessage.PARSER;
                if (parser == null) {
                    synchronized (ClientErrorOuterClass$LogMessage.class) {
                        parser = ClientErrorOuterClass$LogMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE);
                            ClientErrorOuterClass$LogMessage.PARSER = parser;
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
