package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class Feed extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Feed DEFAULT_INSTANCE;
    private int b;
    private FeedHeader c;
    private Command d;
    private FeedItem e;
    private FeedItem f;
    private FeedItem g;
    private FeedItem h;
    private Command i;
    private Command j;
    private FeedItem k;
    private FeedItem l;
    private FeedItem m;
    private FeedItem n;
    private FeedItem o;
    private FeedItem p;
    private FeedItem q;
    private Command r;
    private byte memoizedIsInitialized = 2;

    static {
        Feed head = new Feed();
        DEFAULT_INSTANCE = head;
        GeneratedMessageLite.registerDefaultInstance(Feed.class, head);
    }

    private Feed() {
        ByteString bS = ByteString.EMPTY;

        emptyProtobufList();

        emptyProtobufList();

        emptyProtobufList();

        emptyProtobufList();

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
                    Object[] fields = {"b", "c", "d", "e", "g", "h", "f", "i", "k", "l", "m", "j", "n", "o", "p", "q", "r"};
                    result = newMessageInfo(DEFAULT_INSTANCE,
                            "\u0004\u0010\0\u0001\u0004%\u0010\0\0\u0010\u0004\u1409\u0002\r\u1409\n\u000f\u1409\f\u0010\u1409\u000e\u0012\u1409\u000f\u0013\u1409\r\u0015\u1409\u0010\u0016\u1409\u0012\u0019\u1409\u0015\u001b\u1409\u0017\u001d\u1409\u0011\u001e\u1409\u0018\u001f\u1409\u0019 \u1409\u001a$\u1409\u001b%\u1409\u001c",
                            fields);
                    break;
                }
            case 3:
                result = new Feed();
                break;
            case 4:
                result = new CursorBuilder();
                break;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
        return result;
    }
}
