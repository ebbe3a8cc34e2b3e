package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage4 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    public static final FlagsMessage4 defaultInstance;

    public int b;
    public int c;
    public boolean d;

    static {
        defaultInstance = new FlagsMessage4(0);
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage4.class, defaultInstance);
    }

    private FlagsMessage4() {
        super();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {

        switch (method.ordinal()) {

            case 0:
                return (byte) 1;

            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1007\u0001",
                        new Object[]{"b", "c", FlagsEnumVerifier.instance, "d"});

            case 3:
                return new FlagsMessage4(0);

            case 4:
                return new FlagsMessageBuilder4();

            case 5:
                return defaultInstance;

            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }

        return null;
    }

    public FlagsMessage4(int i) {
    }

}
