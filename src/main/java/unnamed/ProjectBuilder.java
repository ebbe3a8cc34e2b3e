package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProjectBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public ProjectBuilder() {
		// Starts from Project's default instance, whose list e starts empty.
		super(Project.DEFAULT_INSTANCE);
	}
}
