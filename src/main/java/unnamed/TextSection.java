package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class TextSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TextSection defaultInstance;

    // Field names are looked up reflectively through the message info below.
    public TextContent b;
    private int c;
    private byte memoizedIsInitialized = 2;

    static {
        defaultInstance = new TextSection();
        GeneratedMessageLite.registerDefaultInstance(TextSection.class, defaultInstance);
    }

    private TextSection() {
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects = {"c", "b"};
                return newMessageInfo(defaultInstance,
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1409\0", objects);
            }
            case 3:
                return new TextSection();
            case 4:
                return new TextSectionBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
