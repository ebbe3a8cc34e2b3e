package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class IndexedText extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final IndexedText DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new IndexedText();
        GeneratedMessageLite.registerDefaultInstance(IndexedText.class, DEFAULT_INSTANCE);
    }

    public int b;
    public String c;
    public boolean d;

    private IndexedText() {
        this.c = "";
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = (byte) 1;
                break;
            }
            default: {
                o3 = null;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new IndexedTextBuilder();
                break;
            }
            case 3: {
                o3 = new IndexedText();
                break;
            }
            case 2: {
                final Object[] array = {"b", "c", "d"};
                o3 = GeneratedMessageLite.newMessageInfo(IndexedText.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u000f\u0002\u0000\u0000\u0000\u0003\u1008\u0001\u000f\u1007\b", array);
                break;
            }
        }
        return o3;
    }
}
