/*
 * Builder seeded with ConfigHolderMessage's default instance, which the protobuf lite base class
 * uses as its starting message.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigHolderBuilder() {
        super(ConfigHolderMessage.defaultInstance);
    }
}
