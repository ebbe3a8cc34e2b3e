package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Created by ExtendedConfig.dynamicMethod for ordinal 4; extends bdhm, not bdhk.
 */
public final class ExtendedConfigBuilder extends bdhm
        implements MessageLiteOrBuilder {
    public ExtendedConfigBuilder() {
        super(ExtendedConfig.DEFAULT_INSTANCE);
    }
}
