package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageSet extends ExtendableMessage
        implements
                MessageLiteOrBuilder {
    public static final PageSet DEFAULT_INSTANCE;

    public int c;
    public boolean e;
    private int f;
    private byte initState = 2;
    public ProtobufList b;
    public ByteString d;

    private PageSet() {
        b = emptyProtobufList();
        ByteString emptyByteString =
                ByteString.EMPTY;
        d =
                emptyByteString;
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return initState;
            case 1:
                initState = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] objects =
                        new Object[] {
                                "f",
                                "b",
                                Metadata.class,
                                "c",
                                CountVerifier.INSTANCE,
                                "d",
                                "e",
                        };
                String info =
                        "\u0001\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0001\u0001\u041b\u0002\u180c\0\u0004\u100a\u0002\u0005\u1007\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PageSet();
            case 4:
                return new PageSetBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        PageSet defaultInstance = new PageSet();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                PageSet.class, DEFAULT_INSTANCE);
    }
}
