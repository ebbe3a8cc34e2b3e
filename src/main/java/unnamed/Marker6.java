package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class Marker6 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Marker6 DEFAULT_INSTANCE;

    private Marker6() {
    }

    static {
        Marker6 marker6 = new Marker6(0);
        DEFAULT_INSTANCE = marker6;
        GeneratedMessageLite.registerDefaultInstance(Marker6.class, marker6);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, marker6, marker6, null, 335092792, FieldType.MESSAGE, Marker6.class);
    }

    public static final GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (ordinal == 3) {
            return new Marker6(0);
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal == 6) {
                    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                }
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MarkerBuilder4();
    }

    public Marker6(int unused) {
    }
}
