package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemSet extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemSet DEFAULT_INSTANCE;
    public CommonHeader b;
    private int d;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;

    static {
        ItemSet itemSet = new ItemSet();
        DEFAULT_INSTANCE = itemSet;
        GeneratedMessageLite.registerDefaultInstance(ItemSet.class, itemSet);
    }

    private ItemSet() {
        emptyProtobufList();
        ProtobufList emptyProtobufList = emptyProtobufList();
        this.c = emptyProtobufList;
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        Object result = null;
        int flag = 1;
        switch (ordinal) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) flag;
                break;
            case 2:
                {
                    // Field names are resolved reflectively by the message schema
                    Object[] fields = {"d", "b", "c", Command.class};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0002\0\u0001\u0001\u0005\u0002\0\u0001\u0002\u0001\u1409\0\u0005\u041b", fields);
                    break;
                }
            case 3:
                result = new ItemSet();
                break;
            case 4:
                result = new ItemSetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return result;
    }
}
