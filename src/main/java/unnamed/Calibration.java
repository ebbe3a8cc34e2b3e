package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class Calibration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Calibration DEFAULT_INSTANCE;
    public MediaItemInput c;
    private ExtraLabel d;
    private byte memoizedIsInitialized;
    public int b;

    static {
        DEFAULT_INSTANCE = new Calibration();
        GeneratedMessageLite.registerDefaultInstance(Calibration.class, Calibration.DEFAULT_INSTANCE);
    }

    private Calibration() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 3: {
                return new Calibration();
            }
            case 4: {
                return new CalibrationBuilder();
            }
            case 2: {
                final Object[] array = {"b", "d", "c"};
                final String s = "\u0001\u0002\0\u0001\ue2d9\u1a6d\uf470\u39db\u0002\0\0\u0002\ue2d9\u1a6d\u1409\0\uf470\u39db\u1409\u0001";
                return GeneratedMessageLite.newMessageInfo(Calibration.DEFAULT_INSTANCE, s, array);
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
                return Calibration.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
