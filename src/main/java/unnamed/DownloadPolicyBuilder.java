package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DownloadPolicy, seeded from its shared default instance.
 */
public final class DownloadPolicyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DownloadPolicyBuilder() {
        super(DownloadPolicy.DEFAULT_INSTANCE);
    }
}
