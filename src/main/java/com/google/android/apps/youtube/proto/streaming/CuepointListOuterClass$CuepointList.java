package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.CuepointListBuilder;
import unnamed.bdhq;
import unnamed.bdhr;
import unnamed.bdid;
import unnamed.bdiw;

public final class CuepointListOuterClass$CuepointList extends bdhr implements bdiw {
    public static final CuepointListOuterClass$CuepointList defaultInstance;
    private byte memoizedIsInitialized = 2;
    public bdid b = emptyProtobufList();

    private CuepointListOuterClass$CuepointList() {
    }

    public static CuepointListOuterClass$CuepointList getDefaultInstance() {
        return defaultInstance;
    }

    public static CuepointListOuterClass$CuepointList parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (CuepointListOuterClass$CuepointList) bdhr.parseFrom(defaultInstance, byteBuffer, extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(bdhq methodToInvoke, Object obj, Object obj2) {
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
                return bdhr.getParserForClass(CuepointListOuterClass$CuepointList.class);
            default:
                return null;
        }
    }

    static {
        CuepointListOuterClass$CuepointList cuepointListOuterClass$CuepointList = new CuepointListOuterClass$CuepointList();
        defaultInstance = cuepointListOuterClass$CuepointList;
        bdhr.registerDefaultInstance(CuepointListOuterClass$CuepointList.class, cuepointListOuterClass$CuepointList);
    }
}
