/*
 * Builder for IconInfo messages that starts from IconInfo's shared default instance and adds no
 * setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class IconInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public IconInfoBuilder() {
        super(IconInfo.DEFAULT_INSTANCE);
    }
}
