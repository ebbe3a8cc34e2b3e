/*
 * Builder for AudioDownloadOptions; the base protobuf builder starts from the default instance
 * passed to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AudioDownloadOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AudioDownloadOptionsBuilder() {
        super(AudioDownloadOptions.DEFAULT_INSTANCE);
    }
}
