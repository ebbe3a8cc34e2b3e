package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat;

public final class StatusMessage4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final StatusMessage4 DEFAULT_INSTANCE;
    public int c;
    public String d;
    public StateMessage e;
    public RangeMessage g;
    public RangeMessage h;
    public ContainerMessage f;
    public static final GeneratedExtension extension;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\u0001\u0001\u1008\0\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1009\u0003\u0005\u1009\u0004", new Object[]{"c", "d", "e", "f", "g", "h"});
            }
            case 3: {
                return new StatusMessage4();
            }
            case 4: {
                return new StatusMessageBuilder4();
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

    private StatusMessage4() {
        this.d = "";
    }

    static {
        DEFAULT_INSTANCE = new StatusMessage4();
        GeneratedMessageLite.registerDefaultInstance(StatusMessage4.class, DEFAULT_INSTANCE);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(Command.defaultInstance, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 175193035, WireFormat.FieldType.MESSAGE, StatusMessage4.class);
    }
}
