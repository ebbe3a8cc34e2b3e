package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;
import unnamed.Command;
import unnamed.EndpointEnumVerifier;
import unnamed.ReviewRecurrenceUpdateEndpointBuilder;

public final class YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint DEFAULT_INSTANCE = new YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint();
    public static final GeneratedExtension ypcReviewRecurrenceUpdateEndpoint;
    // Field names are looked up by name through the message info below.
    public int a;
    private int e;
    public ProtobufList b = GeneratedMessageLite.emptyProtobufList();
    public String c = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint.class, DEFAULT_INSTANCE);
        ypcReviewRecurrenceUpdateEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 137850163, FieldType.MESSAGE, YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint.class);
    }

    private YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"e", "a", EndpointEnumVerifier.INSTANCE, "b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u180c\0\u0002\u001a\u0003\u1008\u0001", objArr);
            case 3:
                return new YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint();
            case 4:
                return new ReviewRecurrenceUpdateEndpointBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (YpcReviewRecurrenceUpdateEndpoint$YPCReviewRecurrenceUpdateEndpoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
