package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.CuepointListBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CuepointListOuterClass$CuepointList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CuepointListOuterClass$CuepointList defaultInstance;
    private byte memoizedIsInitialized = 2;
    public ProtobufList b = emptyProtobufList();

    private CuepointListOuterClass$CuepointList() {
    }

    public static CuepointListOuterClass$CuepointList getDefaultInstance() {
        return defaultInstance;
    }

    public static CuepointListOuterClass$CuepointList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", CuepointListOuterClass$CuepointContext.class};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", objArr);
            case 3:
                return new CuepointListOuterClass$CuepointList();
            case 4:
                return new CuepointListBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        CuepointListOuterClass$CuepointList cuepointListOuterClass$CuepointList = new CuepointListOuterClass$CuepointList();
        defaultInstance = cuepointListOuterClass$CuepointList;
        GeneratedMessageLite.registerDefaultInstance(CuepointListOuterClass$CuepointList.class, cuepointListOuterClass$CuepointList);
    }
}
