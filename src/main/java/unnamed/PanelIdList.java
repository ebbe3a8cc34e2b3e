package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class PanelIdList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelIdList DEFAULT_INSTANCE;
    static {
        PanelIdList defaultInstance = new PanelIdList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PanelIdList.class, defaultInstance);
    }

    // Looked up by name through the message info below.
    public ProtobufList b;

    private PanelIdList() {
        this.b = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke fieldNumber, Object fieldValue, Object fieldInfo) {
        int ordinal = fieldNumber.ordinal();
        Object object = null;
        switch (ordinal) {
            case 0:
                object = (byte) 1;
                break;
            case 1:
                object = null;
                break;
            case 2:
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u021a", new Object[]{
                        "b"
                });
                break;
            case 3:
                object = new PanelIdList();
                break;
            case 4:
                object = new PanelItemListBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6: {
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            }
        }
        return object;
    }
}
