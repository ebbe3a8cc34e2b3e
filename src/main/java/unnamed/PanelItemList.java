package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class PanelItemList extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelItemList DEFAULT_INSTANCE;
    static {
        PanelItemList defaultInstance = new PanelItemList();
        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(PanelItemList.class, defaultInstance);
    }

    // Looked up by name through the message info below.
    public ProtobufList b = emptyProtobufList();

    private byte memoizedIsInitialized = (byte) 2;

    private PanelItemList() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke fieldNumber, Object fieldValue, Object fieldInfo) {
        Object object = null;
        int ordinal = fieldNumber.ordinal();
        switch (ordinal) {
        case 0:
            object = memoizedIsInitialized;
        break;

        case 1:
            memoizedIsInitialized = fieldValue == null ? (byte) 0 : (byte) 1;
        break;

        case 2:
            object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\u0001\u0001\u0001\u041b", new Object[]{
                "b",
                EngagementPanelProto.class
            });
        break;

        case 3:
            object = new PanelItemList();
        break;

        case 4:
            object = new EngagementPanelProtoBuilder();
        break;

        case 5:
            object = DEFAULT_INSTANCE;
        break;

        case 6: {

            object = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        }

        return object;
    }
}
