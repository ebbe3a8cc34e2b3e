/*
 * Builder for Project messages, created by Project's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProjectBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public ProjectBuilder() {
		super(Project.DEFAULT_INSTANCE);
	}
}
