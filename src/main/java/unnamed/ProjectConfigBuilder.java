package unnamed;

public final class ProjectConfigBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public ProjectConfigBuilder() {
		// Starts from ProjectConfig's shared default instance rather than a fresh message.
		super(ProjectConfig.DEFAULT_INSTANCE);
	}
}
