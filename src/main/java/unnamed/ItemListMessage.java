package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();

    // Field names are looked up by name through the message info below.
    public int b;
    /** Field 1, the response context. */
    public ResponseContext responseContext;
    public String f;
    public int d;
    public ProtobufList e;
    public ProtobufList g;

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    private ItemListMessage() {
        this.e = emptyProtobufList();
        this.f = "";
        this.g = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg, final Object arg2) {
        final int ordinal = method.ordinal();
        Object memoizedIsInitialized = null;
        final int n = 1;
        switch (ordinal) {
            case 0: {
                memoizedIsInitialized = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((arg == null) ? 0 : n);
                break;
            }
            case 2: {
                final Object[] objects = {"b", "responseContext", "d", PageStatusVerifier.instance, "e", "f", "g", NestedLabels.class};
                memoizedIsInitialized = newMessageInfo(ItemListMessage.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0002\u0001\u0001\u1409\u0000\u0002\u180c\u0001\u0003\u001a\u0004\u1008\u0002\u0005\u001b", objects);
                break;
            }
            case 3: {
                memoizedIsInitialized = new ItemListMessage();
                break;
            }
            case 4: {
                memoizedIsInitialized = new ItemListMessageBuilder();
                break;
            }
            case 5: {
                memoizedIsInitialized = ItemListMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                memoizedIsInitialized = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return memoizedIsInitialized;
    }

}
