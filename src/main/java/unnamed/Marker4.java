package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class Marker4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Marker4 defaultInstance;

    static {
        defaultInstance = new Marker4(0);
        GeneratedMessageLite.registerDefaultInstance(Marker4.class, defaultInstance);
    }

    private Marker4() {
    }

    public Marker4(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // A message without fields has no field objects.
                return newMessageInfo(defaultInstance, "\u0004\0", null);
            case 3:
                return new Marker4(0);
            case 4:
                return new MarkerBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
