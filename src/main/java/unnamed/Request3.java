package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Request3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Request3 DEFAULT_INSTANCE;

    private byte memoizedIsInitialized;
    public CommandHeaderMessage b;
    public ProtobufList c;
    private int d;

    static {
        DEFAULT_INSTANCE = new Request3();
        GeneratedMessageLite.registerDefaultInstance(Request3.class, Request3.DEFAULT_INSTANCE);
    }

    private Request3() {
        this.c = emptyProtobufList();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke dynamicMethod, Object o, Object o2) {
        byte b = 1;
        switch (dynamicMethod.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                if (o == null) {
                    b = 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            }
            case 2: {
                return newMessageInfo(Request3.DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\u0002\u0001\u1409\0\u0002\u041b", new Object[] { "d", "b", "c", CommandHeaderMessage.class });
            }
            case 3: {
                return new Request3();
            }
            case 4: {
                return new Request3Builder();
            }
            case 5: {
                return Request3.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
