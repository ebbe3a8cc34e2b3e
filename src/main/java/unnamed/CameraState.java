package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;

public final class CameraState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CameraState DEFAULT_INSTANCE;
    public boolean e;
    public Duration5 f;
    public TextContent g;
    public TextContent h;
    public Command i;
    public TextContent j;
    public TextContent k;
    private byte memoizedIsInitialized;
    public int b;
    public String c;
    public String d;
    public String l;

    static {
        DEFAULT_INSTANCE = new CameraState();
        GeneratedMessageLite.registerDefaultInstance(CameraState.class, CameraState.DEFAULT_INSTANCE);
    }

    private CameraState() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.d = "";
        this.l = "";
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
                return new CameraState();
            }
            case 4: {
                return new SectionItemValueBuilder();
            }
            case 2: {
                final Object[] array = {"b", "f", "g", "h", "i", "c", "e", "j", "l", "k", "d"};
                final String s = "\u0001\n\0\u0001\u0001\u000e\n\0\0\u0006\u0001\u1409\u0003\u0002\u1409\u0004\u0003\u1409\u0005\u0004\u1409\u0006\t\u1008\0\n\u1007\u0002\u000b\u1409\u0007\f\u1008\t\r\u1409\b\u000e\u1008\u0001";
                return GeneratedMessageLite.newMessageInfo(CameraState.DEFAULT_INSTANCE, s, array);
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
                return CameraState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
