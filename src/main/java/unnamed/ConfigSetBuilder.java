/*
 * Builder that ConfigSet's dynamicMethod returns, seeded from ConfigSet.DEFAULT_INSTANCE through
 * the protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ConfigSetBuilder extends Builder implements MessageLiteOrBuilder {


	public ConfigSetBuilder() {
		super(ConfigSet.DEFAULT_INSTANCE);
	}
}
