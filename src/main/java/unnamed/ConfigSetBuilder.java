package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ConfigSet, seeded from its shared default instance.
 */
public final class ConfigSetBuilder extends Builder implements MessageLiteOrBuilder {


	public ConfigSetBuilder() {
		super(ConfigSet.DEFAULT_INSTANCE);
	}
}
