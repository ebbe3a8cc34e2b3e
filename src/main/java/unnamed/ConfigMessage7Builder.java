package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Created by ConfigMessage7.dynamicMethod for ordinal 4; ConfigMessage7 is an extendable message, so
 * this extends GeneratedMessageLite.ExtendableBuilder.
 */
public final class ConfigMessage7Builder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {
    public ConfigMessage7Builder() {
        super(ConfigMessage7.defaultInstance);
    }
}
