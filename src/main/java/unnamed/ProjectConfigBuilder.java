/*
 * Builder for ProjectConfig, built on FieldlessMessage's builder and seeded with ProjectConfig's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProjectConfigBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
	public ProjectConfigBuilder() {
		super(ProjectConfig.DEFAULT_INSTANCE);
	}
}
