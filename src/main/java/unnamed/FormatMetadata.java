package unnamed;

import com.google.android.apps.youtube.proto.FormatInitializationMetadataOuterClass$FormatInitializationMetadata;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatMetadata DEFAULT_INSTANCE;
    // Field names are looked up by name through the message info below.
    public int b;
    public int c;
    private byte memoizedIsInitialized = 2;
    public String d = "";
    public ProtobufList f = emptyProtobufList();
    public String g = "";
    public FormatInitializationMetadataOuterClass$FormatInitializationMetadata h;
    public long e;

    static {
        FormatMetadata formatMetadata = new FormatMetadata();
        DEFAULT_INSTANCE = formatMetadata;
        GeneratedMessageLite.registerDefaultInstance(FormatMetadata.class, formatMetadata);
    }

    private FormatMetadata() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int i2;
        FormatMetadata formatMetadata;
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
                Object[] objArr = {"b", "c", "d", "e", "f", TrackType.class, "g", "h"};
                FormatMetadata formatMetadata2 = DEFAULT_INSTANCE;
                newMessageInfo = newMessageInfo(formatMetadata2, "\u0004\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0001\u0001\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1002\u0002\u0005\u001b\u0006\u1008\u0004\u0007\u1409\u0005", objArr);
                return newMessageInfo;
            case 3:
                newMessageInfo = new FormatMetadata();
                return newMessageInfo;
            case 4:
                return new FormatMetadataBuilder();
            case 5:
                formatMetadata = DEFAULT_INSTANCE;
                return formatMetadata;
            case 6:
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            default:
                return null;
        }
    }
}
