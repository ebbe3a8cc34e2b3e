/*
 * Extendable builder for StatusMessage3, so extensions such as nameExtension and
 * timestampExtension can be set on it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusMessageBuilder2 extends ExtendableBuilder implements MessageLiteOrBuilder {
    public StatusMessageBuilder2() {
        super(StatusMessage3.DEFAULT_INSTANCE);
    }
}
