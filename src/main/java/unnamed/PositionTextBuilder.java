package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class PositionTextBuilder extends Builder implements MessageLiteOrBuilder {
	public PositionTextBuilder() {
		// Seeded from PositionText's registered default, so its string starts empty.
		super(PositionText.defaultInstance);
	}
}
