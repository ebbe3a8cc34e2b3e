package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Marker7 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Marker7 DEFAULT_INSTANCE;
    public static final GeneratedExtension markerExtension;
    private byte memoizedIsInitialized;
    public int c = 0;
    public boolean d = false;
    public RendererMessage e = null;

    static {
        Marker7 marker7 = new Marker7();
        DEFAULT_INSTANCE = marker7;
        GeneratedMessageLite.registerDefaultInstance(Marker7.class, marker7);
        markerExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 22596, FieldType.MESSAGE, Marker7.class);
    }

    private Marker7() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1007\0\u0002\u1409\u0001", new Object[]{"c", "d", "e"});
            case 3:
                return new Marker7();
            case 4:
                return new MarkerBuilder5();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
