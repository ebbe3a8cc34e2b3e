/*
 * Builder for Scene messages, created by Scene's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SceneBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public SceneBuilder() {
		super(Scene.DEFAULT_INSTANCE);
	}
}
