package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class ProfileMessage3 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ProfileMessage3 DEFAULT_INSTANCE;
    public int b;
    public TextContent c;
    public ImageMessage d;
    public Command e;
    public ByteString f;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0002\u0007\u0004\0\0\u0003\u0002\u1409\u0001\u0004\u1409\u0004\u0005\u100a\u0005\u0007\u1409\u0003", new Object[]{"b", "c", "e", "f", "d"});
            }
            case 3: {
                return new ProfileMessage3();
            }
            case 4: {
                return new ProfileMessageBuilder();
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

    private ProfileMessage3() {
        this.f = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ProfileMessage3();
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage3.class, DEFAULT_INSTANCE);
    }
}
