package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemSequence extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemSequence DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemSequence();
        GeneratedMessageLite.registerDefaultInstance(ItemSequence.class, DEFAULT_INSTANCE);
    }

    public ProtobufList c;
    public boolean f;
    public int b;
    public String d;
    public int e;
    public String g;
    private byte memoizedIsInitialized;

    private ItemSequence() {
        this.memoizedIsInitialized = 2;
        this.c = GeneratedMessageLite.emptyProtobufList();
        this.d = "";
        this.g = "";
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                byte b = '\u0001';
                if (o == null) {
                    b = '\0';
                }
                this.memoizedIsInitialized = b;
                break;
            }
            case 2: {
                final Object[] array = {"b", "c", ItemType.class, "d", "e", ItemSerializer.INSTANCE, "f", "g"};
                o3 = GeneratedMessageLite.newMessageInfo(ItemSequence.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\n\u0005\u0000\u0001\u0001\u0001\u041b\u0007\u1008\u0004\b\u180c\u0005\t\u1007\u0006\n\u1008\u0007", array);
                break;
            }
            case 3: {
                o3 = new ItemSequence();
                break;
            }
            case 4: {
                o3 = new ItemSequenceBuilder();
                break;
            }
            case 5: {
                o3 = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return o3;
    }
}
