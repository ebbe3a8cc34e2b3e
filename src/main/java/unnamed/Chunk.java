package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Chunk extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Chunk defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public Bundle2 b;
    private int c;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new Chunk();
        GeneratedMessageLite.registerDefaultInstance(Chunk.class, defaultInstance);
    }

    private Chunk() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"c", "b"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\uecac\u3ac7\uecac\u3ac7\u0001\0\0\u0001\uecac\u3ac7\u1409\0", objects);
            }
            case 3:
                return new Chunk();
            case 4:
                return new ChunkBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
