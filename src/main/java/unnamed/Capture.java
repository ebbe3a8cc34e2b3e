package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class Capture extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Capture DEFAULT_INSTANCE;
    public int b;
    public Frame2 c;
    private Command e;
    private byte memoizedIsInitialized;
    public ProtobufList d;

    static {
        DEFAULT_INSTANCE = new Capture();
        GeneratedMessageLite.registerDefaultInstance(Capture.class, Capture.DEFAULT_INSTANCE);
    }

    private Capture() {
        this.memoizedIsInitialized = 2;
        this.d = emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Capture();
            }
            case 4: {
                return new CaptureBuilder();
            }
            case 2: {
                final Object[] array = {"b", "c", "d", Link.class, "e"};
                final String s = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0003\u0001\u1409\u0001\u0002\u041b\u0003\u1409\u0002";
                return GeneratedMessageLite.newMessageInfo(Capture.DEFAULT_INSTANCE, s, array);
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
                return Capture.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
