/*
 * Builder for ScreenInfo messages that starts from ScreenInfo's shared default instance and adds
 * no setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ScreenInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ScreenInfoBuilder() {
        super(ScreenInfo.DEFAULT_INSTANCE);
    }
}
