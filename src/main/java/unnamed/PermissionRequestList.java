package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionRequestList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PermissionRequestList DEFAULT_INSTANCE = new PermissionRequestList();
    public ProtobufList entries = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PermissionRequestList.class, DEFAULT_INSTANCE);
    }

    private PermissionRequestList() {}

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        if (methodToInvoke.ordinal() == 2) {
            Object[] objArr = {"entries", PanelIdList.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objArr);
        }
        if (methodToInvoke.ordinal() == 3) {
            return new PermissionRequestList();
        }
        if (methodToInvoke.ordinal() == 4) {
            return new PermissionRequestListBuilder();
        }
        if (methodToInvoke.ordinal() != 5) {
            if (methodToInvoke.ordinal() == 6) {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
