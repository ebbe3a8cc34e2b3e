package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Starts from Bounds2's shared default instance, which every build copies from.
 */
public final class BoundsBuilder2 extends GeneratedMessageLite.Builder implements MessageOrBuilder {
	public BoundsBuilder2() {
		super(Bounds2.DEFAULT_INSTANCE);
	}
}
