package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class SectionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    // Field names b..h are looked up by name from the message info below.
    public int b;
    public TextContent c;
    public TextContent d;
    public PrefetchHint e;
    public AnimationInfo f;
    public ExtensionMessage g;
    public ExtensionMessage h;

    private SectionInfo() {
        this.memoizedIsInitialized = (byte) 2;
        ByteString emptyBytes = ByteString.EMPTY;

    }

    static {
        SectionInfo defaultInstance = new SectionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SectionInfo.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = {"b", "c", "d", "e", "f", "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\b\u0006\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1009\u0002\u0006\u1009\u0004\u0007\u1409\u0005\b\u1409\u0006", objects);
            case 3:
                return new SectionInfo();
            case 4:
                return new SectionInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
