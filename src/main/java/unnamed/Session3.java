package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class Session3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Session3 DEFAULT_INSTANCE;
    public TextContent b;
    public TextContent c;
    private int f;
    private ScoreEntry g;
    private ScoreEntry h;
    private byte memoizedIsInitialized;
    public ProtobufList d;
    public ProtobufList e;

    static {
        DEFAULT_INSTANCE = new Session3();
        GeneratedMessageLite.registerDefaultInstance(Session3.class, Session3.DEFAULT_INSTANCE);
    }

    private Session3() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        this.e = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Session3();
            }
            case 4: {
                return new SessionBuilder3();
            }
            case 2: {
                final Object[] array = {"f", "b", "c", "d", ScoreEntry.class, "e", TextContent.class, "h", "g"};
                final String s = "\u0001\u0006\0\u0001\u0001\b\u0006\0\u0002\u0006\u0001\u1409\0\u0002\u1409\u0001\u0004\u041b\u0005\u041b\u0007\u1409\u0003\b\u1409\u0002";
                return GeneratedMessageLite.newMessageInfo(Session3.DEFAULT_INSTANCE, s, array);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte state;
                if (arg0 == null) {
                    state = 0;
                }
                else {
                    final byte initialized = 1;
                    state = initialized;
                }
                this.memoizedIsInitialized = state;
                return null;
            }
            case 5: {
                return Session3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
