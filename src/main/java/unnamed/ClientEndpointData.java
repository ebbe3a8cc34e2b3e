package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ClientEndpointData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ClientEndpointData DEFAULT_INSTANCE;

    static {
        ClientEndpointData clientEndpointData = new ClientEndpointData(0);
        DEFAULT_INSTANCE = clientEndpointData;
        GeneratedMessageLite.registerDefaultInstance(ClientEndpointData.class, clientEndpointData);
    }

    private ClientEndpointData() {
    }

    public ClientEndpointData(int i) {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
        }
        if (ordinal == 3) {
            return new ClientEndpointData(0);
        }
        if (ordinal == 4) {
            return new EndpointBuilder2();
        }
        if (ordinal != 5) {
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return DEFAULT_INSTANCE;
    }
}
