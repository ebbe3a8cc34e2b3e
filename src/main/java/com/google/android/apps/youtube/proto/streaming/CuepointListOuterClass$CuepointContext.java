package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;

import unnamed.CuepointContextBuilder;
import unnamed.CuepointTime;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CuepointListOuterClass$CuepointContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CuepointListOuterClass$CuepointContext defaultInstance;
    public int b;
    public CuepointTime c;
    public TimeRangeOuterClass$TimeRange d;
    public int e;
    private byte memoizedIsInitialized = 2;
    public String f = "";
    public ByteString g = ByteString.EMPTY;

    private CuepointListOuterClass$CuepointContext() {
    }

    public static CuepointListOuterClass$CuepointContext getDefaultInstance() {
        return defaultInstance;
    }

    public static CuepointListOuterClass$CuepointContext parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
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
                Object[] objArr = {"b", "c", "d", "e", "f", "g"};
                return newMessageInfo(defaultInstance, "\u0004\u0005\u0000\u0001\u0001\t\u0005\u0000\u0000\u0001\u0001\u1409\u0000\u0004\u1009\u0003\u0006\u1004\u0005\b\u1208\u0007\t\u100a\b", objArr);
            case 3:
                return new CuepointListOuterClass$CuepointContext();
            case 4:
                return new CuepointContextBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    static {
        CuepointListOuterClass$CuepointContext cuepointListOuterClass$CuepointContext = new CuepointListOuterClass$CuepointContext();
        defaultInstance = cuepointListOuterClass$CuepointContext;
        GeneratedMessageLite.registerDefaultInstance(CuepointListOuterClass$CuepointContext.class, cuepointListOuterClass$CuepointContext);
    }
}
