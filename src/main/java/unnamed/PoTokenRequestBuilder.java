package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PoTokenRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; callers run copyOnWrite before writing fields.
     */
    public PoTokenRequestBuilder() {
        super(PoTokenRequest2.DEFAULT_INSTANCE);
    }

    public final PoTokenRequestBuilder setD(int value) {
        copyOnWrite();
        ((PoTokenRequest2) instance).d = value;
        // The write also sets its presence bit in b.
        ((PoTokenRequest2) instance).b |= 2;
        return this;
    }

    public final PoTokenRequestBuilder setC(int value) {
        copyOnWrite();
        ((PoTokenRequest2) instance).c = value;
        // The write also sets its presence bit in b.
        ((PoTokenRequest2) instance).b |= 1;
        return this;
    }
}
