/*
 * Supplies the builder that StatusMessage4's dynamicMethod returns, started from StatusMessage4's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class StatusMessageBuilder4 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public StatusMessageBuilder4() {
        super(StatusMessage4.DEFAULT_INSTANCE);
    }
}
