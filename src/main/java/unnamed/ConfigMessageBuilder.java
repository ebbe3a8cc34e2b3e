/*
 * Builds ConfigMessage values from its shared default instance; the ExtendableBuilder base lets
 * them also carry extension fields.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessageBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder{

    public ConfigMessageBuilder() {
        super(ConfigMessage.defaultInstance);
    }
}
