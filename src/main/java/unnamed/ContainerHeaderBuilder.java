/*
 * Builder whose protobuf lite base class starts from ShortPair.DEFAULT_INSTANCE, so it builds
 * ShortPair messages.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ContainerHeaderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ContainerHeaderBuilder() {
        super(ShortPair.DEFAULT_INSTANCE);
    }
}
