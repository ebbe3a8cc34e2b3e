/*
 * Builder for Bounds2 messages, created by Bounds2's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BoundsBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public BoundsBuilder2() {
		super(Bounds2.DEFAULT_INSTANCE);
	}
}
