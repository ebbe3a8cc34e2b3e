package unnamed;

public final class SceneBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
	public SceneBuilder() {
		// Starts from Scene's default instance, whose field e is preset to "#00FFFFFF".
		super(Scene.DEFAULT_INSTANCE);
	}
}
