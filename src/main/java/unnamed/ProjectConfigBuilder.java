package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProjectConfigBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public ProjectConfigBuilder() {
		// Starts from ProjectConfig's shared default instance rather than a fresh message.
		super(ProjectConfig.DEFAULT_INSTANCE);
	}
}
