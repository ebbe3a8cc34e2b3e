package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class MarkerMessage2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final MarkerMessage2 DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new MarkerMessage2();
            }
            case 4: {
                return new MarkerMessageBuilder2();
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

    private MarkerMessage2() {
        this.emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new MarkerMessage2();
        GeneratedMessageLite.registerDefaultInstance(MarkerMessage2.class, DEFAULT_INSTANCE);
    }
}
