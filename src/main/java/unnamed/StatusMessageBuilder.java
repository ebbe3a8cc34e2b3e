/*
 * Builds StatusMessage2 messages from its shared default instance, adding no setters beyond the
 * inherited Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public StatusMessageBuilder() {
        super(StatusMessage2.defaultInstance);
    }
}
