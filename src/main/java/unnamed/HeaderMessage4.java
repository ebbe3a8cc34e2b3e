package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class HeaderMessage4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final HeaderMessage4 DEFAULT_INSTANCE;
    private int f;
    public String b;
    public ContainerMessage c;
    public ByteString d;
    public int e;
    private byte initializedState = (byte) 2;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object object, Object object2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.initializedState;
            }
            case 1: {
                this.initializedState = object == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\0\u0001\u0001\u1008\0\u0002\u1409\u0001\u0003\u100a\u0002\u0005\u100b\u0004", new Object[]{"f", "b", "c", "d", "e"});
            }
            case 3: {
                return new HeaderMessage4();
            }
            case 4: {
                return new HeaderMessageBuilder4();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    private HeaderMessage4() {
        this.b = "";
        this.d = ByteString.EMPTY;
        this.e = 1;
    }

    static {
        DEFAULT_INSTANCE = new HeaderMessage4();
        GeneratedMessageLite.registerDefaultInstance(HeaderMessage4.class, DEFAULT_INSTANCE);
    }
}
