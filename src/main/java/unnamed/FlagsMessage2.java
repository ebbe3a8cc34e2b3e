package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class FlagsMessage2 extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder
{
    public static final FlagsMessage2 defaultInstance;
    public int b;
    public boolean c;
    public boolean e;
    public boolean f;
    public MapFieldLite d;
    private byte memoizedIsInitialized;

    private FlagsMessage2() {
        this.d = MapFieldLite.emptyMapField();
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg1, final Object arg2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 2: {
                return newMessageInfo(FlagsMessage2.defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0001\u0000\u0000\u0001\u1007\u0000\u00022\u0004\u1007\u0002\u0006\u1007\u0003", new Object[] { "b", "c", "d", MapEntryLite.newDefaultInstance(WireFormat.FieldType.INT32, 0, WireFormat.FieldType.INT32, 0), "e", "f" });
            }
            case 3: {
                return new FlagsMessage2();
            }
            case 4: {
                return new FlagsMessageBuilder3();
            }
            case 5: {
                return FlagsMessage2.defaultInstance;
            }
            case 6: {
                return new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((arg1 == null) ? 0 : 1);
                return null;
            }
        }
    }

    static {
        registerDefaultInstance(FlagsMessage2.class, defaultInstance = new FlagsMessage2());
    }
}
