/*
 * Protobuf-lite builder for Level, seeded with the instance Level builds via Level(0).
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LevelBuilder extends Builder implements MessageLiteOrBuilder {
	public LevelBuilder() {
		super(Level.defaultInstance);
	}
}
