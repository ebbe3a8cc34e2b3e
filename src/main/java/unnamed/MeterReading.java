package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MeterReading extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final MeterReading DEFAULT_INSTANCE;
    public Object c;
    public int b;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new MeterReading();
        GeneratedMessageLite.registerDefaultInstance(MeterReading.class, MeterReading.DEFAULT_INSTANCE);
    }

    private MeterReading() {
        this.b = 0;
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
                return new MeterReading();
            }
            case 4: {
                return new MeterReadingBuilder();
            }
            case 2: {
                final Object[] array = {"c", "b", ImpressionLog.class, MediaItemInput.class, WarmupStatus.class, UnpluggedBellFollowEntityData.class, PlaybackState5.class};
                final String s = "\u0001\u0005\u0001\0\ueb11\u1f11\ufd45\ua031\u0005\0\0\u0005\ueb11\u1f11\u043c\0\uf470\u39db\u043c\0\ue486\u4683\u043c\0\uef57\u4c49\u043c\0\ufd45\ua031\u043c\0";
                return GeneratedMessageLite.newMessageInfo(MeterReading.DEFAULT_INSTANCE, s, array);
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
                return MeterReading.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
    }
}
