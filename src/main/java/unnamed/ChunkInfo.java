package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ChunkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ChunkInfo DEFAULT_INSTANCE;
    private int b;
    private NestedEntry c;
    private byte initState = 2;

    static {
        DEFAULT_INSTANCE = new ChunkInfo();
        GeneratedMessageLite.registerDefaultInstance(ChunkInfo.class, DEFAULT_INSTANCE);
    }

    private ChunkInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initState;
            }
            case 1: {
                this.initState = obj == null ? (byte)0 : 1;
                return null;
            }
            case 2: {
                String string = "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001";
                Object[] objectArray = new Object[]{"b", "c"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, string, objectArray);
            }
            case 3: {
                return new ChunkInfo();
            }
            case 4: {
                return new ChunkInfoBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
