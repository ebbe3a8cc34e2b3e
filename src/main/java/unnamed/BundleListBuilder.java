/*
 * Protobuf-lite builder that starts from BundleList's default instance, which BundleList's
 * dynamicMethod returns on a builder request.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BundleListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BundleListBuilder() {
        super(BundleList.DEFAULT_INSTANCE);
    }
}
