package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of PayloadBundle; all starting state comes from PayloadBundle.DEFAULT_INSTANCE.
 */
public final class PayloadBundleBuilder extends GeneratedMessageLite.Builder {
    public PayloadBundleBuilder() {
        super(PayloadBundle.DEFAULT_INSTANCE);
    }
}
