package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class RepeatedEntryMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RepeatedEntryMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new RepeatedEntryMessage();
        GeneratedMessageLite.registerDefaultInstance(RepeatedEntryMessage.class, DEFAULT_INSTANCE);
    }

    public ProtobufList b;

    private RepeatedEntryMessage() {
        this.b = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object o, Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                o3 = (byte) 1;
                break;
            }
            case 2: {
                final Object[] array = {"b", Entry.class};
                o3 = GeneratedMessageLite.newMessageInfo(RepeatedEntryMessage.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", array);
                break;
            }
            case 3: {
                o3 = new RepeatedEntryMessage();
                break;
            }
            case 4: {
                o3 = new RepeatedEntryMessageBuilder();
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
