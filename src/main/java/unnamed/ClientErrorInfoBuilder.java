package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of ClientErrorInfo; all starting state comes from ClientErrorInfo.defaultInstance. */
public final class ClientErrorInfoBuilder extends GeneratedMessageLite.Builder {
    public ClientErrorInfoBuilder() {
        super(ClientErrorInfo.defaultInstance);
    }
}
