/*
 * Builder for OfflineVideoSettings; the base protobuf builder starts from the default instance
 * passed to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OfflineVideoSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public OfflineVideoSettingsBuilder() {
        super(OfflineVideoSettings.DEFAULT_INSTANCE);
    }
}
