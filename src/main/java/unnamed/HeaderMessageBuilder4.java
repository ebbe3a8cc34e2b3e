/*
 * Supplies the builder that HeaderMessage4's dynamicMethod returns, started from HeaderMessage4's
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class HeaderMessageBuilder4 extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public HeaderMessageBuilder4() {
        super(HeaderMessage4.DEFAULT_INSTANCE);
    }
}
