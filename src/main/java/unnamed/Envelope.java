package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Envelope DEFAULT_INSTANCE;
    public int b;
    public EntryList e;
    public ByteString c;
    public ByteString d;
    public ByteString f;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objects = {"b", "c", "d", "e", "f"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u100a\u0001\u0003\u1009\u0002\u0005\u100a\u0004", objects);
        }
        if (ordinal == 3) {
            return new Envelope();
        }
        if (ordinal == 4) {
            return new EnvelopeBuilder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    static {
        Envelope defaultInstance = new Envelope();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Envelope.class, defaultInstance);
    }

    private Envelope() {
        ByteString empty = ByteString.EMPTY;
        this.c = empty;
        this.d = empty;
        this.f = empty;
    }
}
