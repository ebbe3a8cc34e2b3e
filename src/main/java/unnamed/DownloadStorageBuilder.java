/*
 * Builder for DownloadStorage; the base protobuf builder starts from the default instance passed
 * to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadStorageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DownloadStorageBuilder() {
        super(DownloadStorage.DEFAULT_INSTANCE);
    }
}
