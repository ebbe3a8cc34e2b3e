package com.google.protos.youtube.api.innertube;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import unnamed.Command;
import unnamed.RendererMessage;
import unnamed.UnpluggedBellFollowEndpointBuilder;

public final class UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser parser;
    public static final UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint defaultInstance;
    public static final GeneratedExtension unpluggedBellFollowEndpoint;
    public int a;
    public RendererMessage d;
    private RendererMessage g;
    private byte memoizedIsInitialized = (byte) 2;
    public String b = "";
    public String c = "";
    public String e = "";

    private UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint() {
    }

    static {
        UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint instance = new UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint.class, instance);
        unpluggedBellFollowEndpoint = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, instance, instance, null, 156597645, FieldType.MESSAGE, UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint.class);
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
                return newMessageInfo(defaultInstance, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0002\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1008\u0004", new Object[]{"a", "b", "c", "g", "d", "e"});
            case 3:
                return new UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint();
            case 4:
                return new UnpluggedBellFollowEndpointBuilder();
            case 5:
                return defaultInstance;
            case 6:
                Parser currentParser = parser;
                if (currentParser == null) {
                    synchronized (UnpluggedBellFollowEndpointOuterClass$UnpluggedBellFollowEndpoint.class) {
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
