package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of PayloadBundle; all starting state comes from PayloadBundle.defaultInstance.
 */
public final class PayloadBundleBuilder extends GeneratedMessageLite.Builder {
    public PayloadBundleBuilder() {
        super(PayloadBundle.defaultInstance);
    }
}
