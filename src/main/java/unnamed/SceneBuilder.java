package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SceneBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public SceneBuilder() {
		// Starts from Scene's default instance, whose field e is preset to "#00FFFFFF".
		super(Scene.DEFAULT_INSTANCE);
	}
}
