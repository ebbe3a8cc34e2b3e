/*
 * Builder for DownloadPayload; the base protobuf builder starts from the default instance passed
 * to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DownloadPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DownloadPayloadBuilder() {
        super(DownloadPayload.DEFAULT_INSTANCE);
    }
}
