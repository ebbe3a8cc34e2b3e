package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DataBlock extends GeneratedMessageLite.ExtendableMessage
        implements MessageLiteOrBuilder {
    public static final DataBlock defaultInstance;
    public int b;
    public CommandHeaderMessage g;
    public int h;
    public int c;
    public Object d;
    public int e;
    public boolean i;
    public Object f;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new DataBlock();
        GeneratedMessageLite.registerDefaultInstance(DataBlock.class, defaultInstance);
    }

    private DataBlock() {
        c = 0;
        e = 0;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        Object ret = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                ret = memoizedIsInitialized;
                break;
            }
            case 1: {
                memoizedIsInitialized = (arg0 == null) ? (byte) 0 : (byte) 1;
                break;
            }
            case 2: {
                Object[] objects = {"d",
                        "c",
                        "f",
                        "e",
                        "b",
                        "g",
                        ContentMessage.class,
                        WatchNextRequest2.class,
                        "h",
                        CountVerifier.INSTANCE,
                        Feed.class,
                        "i"};
                String info = "\u0004\b\u0002\u0001\u0001\n\b\u0000\u0000\u0004\u0001\u1409\u0000\u0002\u043C\u0000\u0003\u043C\u0001\u0004;\u0000\u0005;\u0001\u0007\u180C\u0001\t\u043C\u0001\n\u1007\u0002";
                ret = newMessageInfo(defaultInstance, info, objects);
                break;
            }
            case 3: {
                ret = new DataBlock();
                break;
            }
            case 4: {
                ret = new DataBlockBuilder();
                break;
            }
            case 5: {
                ret = defaultInstance;
                break;
            }
            case 6: {
                ret = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                break;
            }
        }
        return ret;
    }
}
