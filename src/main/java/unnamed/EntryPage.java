package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class EntryPage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryPage DEFAULT_INSTANCE;
    private int e;
    public CommonHeader b;
    public ProtobufList c = emptyProtobufList();
    public String d = "";
    private byte memoizedIsInitialized = 2;

    static {
        EntryPage entryPage = new EntryPage();
        DEFAULT_INSTANCE = entryPage;
        GeneratedMessageLite.registerDefaultInstance(EntryPage.class, entryPage);
    }

    private EntryPage() {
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
                    Object[] fields = {"e", "b", "c", TimedEntry.class, "d"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\u0001\u0001\u0001\u1409\0\u0003\u001b\u0004\u1008\u0001",
                            fields);
                    break;
                }
            case 3:
                result = new EntryPage();
                break;
            case 4:
                result = new EntryPageBuilder();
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
