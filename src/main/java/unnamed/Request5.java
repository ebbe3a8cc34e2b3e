package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Request5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Request5 DEFAULT_INSTANCE;
    public TextContent b;
    public TextContent c;
    public ScoreEntry e;
    private int g;
    private byte memoizedIsInitialized;
    public ProtobufList d;
    public ByteString f;

    static {
        DEFAULT_INSTANCE = new Request5();
        GeneratedMessageLite.registerDefaultInstance(Request5.class, Request5.DEFAULT_INSTANCE);
    }

    private Request5() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        emptyProtobufList();
        this.f = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Request5();
            }
            case 4: {
                return new RequestBuilder6();
            }
            case 2: {
                final Object[] array = {"g", "b", "c", "d", TextContent.class, "f", "e"};
                final String s = "\u0001\u0005\0\u0001\u0001\b\u0005\0\u0001\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u041b\u0004\u100a\u0004\b\u1409\u0003";
                return GeneratedMessageLite.newMessageInfo(Request5.DEFAULT_INSTANCE, s, array);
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
                return Request5.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
