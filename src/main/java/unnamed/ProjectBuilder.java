package unnamed;

public final class ProjectBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public ProjectBuilder() {
		// Starts from Project's default instance, whose list e starts empty.
		super(Project.DEFAULT_INSTANCE);
	}
}
