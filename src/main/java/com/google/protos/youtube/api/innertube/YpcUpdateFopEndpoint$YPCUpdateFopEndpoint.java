package com.google.protos.youtube.api.innertube;

import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Parser;
import unnamed.Command;

/** YPC Update FoP Endpoint. */
public final class YpcUpdateFopEndpoint$YPCUpdateFopEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final YpcUpdateFopEndpoint$YPCUpdateFopEndpoint DEFAULT_INSTANCE;

    private static volatile Parser<YpcUpdateFopEndpoint$YPCUpdateFopEndpoint> parser;
    public static final GeneratedExtension ypcUpdateFopEndpoint;

    static {
        GeneratedMessageLite.registerDefaultInstance(
                YpcUpdateFopEndpoint$YPCUpdateFopEndpoint.class,
                DEFAULT_INSTANCE = new YpcUpdateFopEndpoint$YPCUpdateFopEndpoint());
        ypcUpdateFopEndpoint =
                GeneratedMessageLite.newSingularGeneratedExtension(
                        Command.defaultInstance,
                        DEFAULT_INSTANCE,
                        DEFAULT_INSTANCE,
                        null,
                        151765852,
                        FieldType.MESSAGE,
                        YpcUpdateFopEndpoint$YPCUpdateFopEndpoint.class);
    }

    private YpcUpdateFopEndpoint$YPCUpdateFopEndpoint() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            }
            case 3: {
                return new YpcUpdateFopEndpoint$YPCUpdateFopEndpoint();
            }
            case 4: {
                return new unnamed.Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser result = parser;
                if(result == null) {
                    synchronized(YpcUpdateFopEndpoint$YPCUpdateFopEndpoint.class) {
                        result = parser;
                        if(result == null) {
                            result = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }

                return result;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
