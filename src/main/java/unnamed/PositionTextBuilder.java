/*
 * Protobuf-lite builder for PositionText, seeded with the default instance, whose string starts
 * empty.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PositionTextBuilder extends Builder implements MessageLiteOrBuilder {
	public PositionTextBuilder() {
		super(PositionText.defaultInstance);
	}
}
