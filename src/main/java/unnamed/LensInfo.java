package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.Internal;
import com.google.protobuf.WireFormat;

public final class LensInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LensInfo DEFAULT_INSTANCE;
    public static final bdia lensTypeConverter;
    private int i;
    public String d;
    public String e;
    public String g;
    public boolean f;
    public Internal.IntList h;
    public static final GeneratedExtension lensInfoExtension;

    static {
        lensTypeConverter = new LensTypeConverter();
        DEFAULT_INSTANCE = new LensInfo();
        GeneratedMessageLite.registerDefaultInstance(LensInfo.class, LensInfo.DEFAULT_INSTANCE);
        lensInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, LensInfo.DEFAULT_INSTANCE, LensInfo.DEFAULT_INSTANCE, null, 174870366, WireFormat.FieldType.MESSAGE, LensInfo.class);
    }

    private LensInfo() {
        this.d = "";
        this.e = "";
        this.g = "";
        this.h = emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            default: {
                return null;
            }
            case 3: {
                return new LensInfo();
            }
            case 4: {
                return new LensInfoBuilder();
            }
            case 2: {
                final Object[] array = {"i", "d", "e", "f", "g", "h", LensTypeVerifier.INSTANCE};
                final String s = "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0001\0\u0001\u1008\0\u0003\u1008\u0001\u0004\u1007\u0002\u0005\u1008\u0003\u0006\u081e";
                return GeneratedMessageLite.newMessageInfo(LensInfo.DEFAULT_INSTANCE, s, array);
            }
            case 5: {
                return LensInfo.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
