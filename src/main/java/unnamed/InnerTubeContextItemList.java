package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class InnerTubeContextItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final InnerTubeContextItemList DEFAULT_INSTANCE;
    public PageStats f;
    public int b;
    public InnertubeContext$InnerTubeContext c;
    public ProtobufList d = emptyProtobufList();
    public boolean e;
    private byte memoizedIsInitialized = 2;

    static {
        InnerTubeContextItemList itemList = new InnerTubeContextItemList();
        DEFAULT_INSTANCE = itemList;
        GeneratedMessageLite.registerDefaultInstance(InnerTubeContextItemList.class, itemList);
    }

    private InnerTubeContextItemList() {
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
                    Object[] fields = {"b", "c", "d", "e", "f"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\u0001\u0001\u1409\0\u0002\u001a\u0003\u1007\u0001\u0004\u1009\u0002",
                            fields);
                    break;
                }
            case 3:
                result = new InnerTubeContextItemList();
                break;
            case 4:
                result = new InnerTubeContextItemListBuilder();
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
