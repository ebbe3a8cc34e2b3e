package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Profile3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Profile3 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    private Profile3() {
        this.d = emptyProtobufList();
        this.i = ByteString.EMPTY;
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        Profile3 profile3 = new Profile3();
        DEFAULT_INSTANCE = profile3;
        GeneratedMessageLite.registerDefaultInstance(Profile3.class, profile3);
    }

    public int b;
    public TextContent c;
    public TextContent e;
    public RendererMessage f;
    public RendererMessage g;
    public Command h;
    public ProtobufList d;
    public ByteString i;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte b = (byte) 1;
                if (obj == null) {
                    b = (byte) 0;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", RendererMessage.class, "f", "g", "h", "i", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0001\u0006\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u100a\u0005\b\u1409\u0001", objArr);
            case 3:
                return new Profile3();
            case 4:
                return new ProfileBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
