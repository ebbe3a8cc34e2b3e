/*
 * Protobuf lite builder whose starting message is ConfigMessage5's shared default instance, so it
 * builds ConfigMessage5 values.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TagBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TagBuilder4() {
        super(ConfigMessage5.DEFAULT_INSTANCE);
    }
}
