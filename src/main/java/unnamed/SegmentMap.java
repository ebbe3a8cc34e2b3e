package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SegmentMap extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SegmentMap DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field names are looked up by name through the message info below.
    public int b;
    public String c = "";
    public ProtobufList e = emptyProtobufList();
    public long d;

    static {
        SegmentMap segmentMap = new SegmentMap();
        DEFAULT_INSTANCE = segmentMap;
        registerDefaultInstance(SegmentMap.class, segmentMap);
    }

    private SegmentMap() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i2;
        SegmentMap segmentMap;
        Object newMessageInfo;
        switch (methodToInvoke.ordinal()) {
            case 0:
                newMessageInfo = Byte.valueOf(this.memoizedIsInitialized);
                return newMessageInfo;
            case 1:
                if (obj == null) {
                    i2 = 0;
                } else {
                    i2 = 1;
                }
                this.memoizedIsInitialized = (byte) i2;
                newMessageInfo = null;
                return newMessageInfo;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", FormatMetadata.class};
                SegmentMap segmentMap2 = DEFAULT_INSTANCE;
                newMessageInfo = newMessageInfo(segmentMap2, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0001\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u041b", objArr);
                return newMessageInfo;
            case 3:
                newMessageInfo = new SegmentMap();
                return newMessageInfo;
            case 4:
                return new SegmentMapBuilder();
            case 5:
                segmentMap = DEFAULT_INSTANCE;
                return segmentMap;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            default:
                return null;
        }
    }
}
