/*
 * Protobuf-lite builder for RankCaption, seeded with the default instance, whose string starts
 * empty.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class RankCaptionBuilder extends Builder implements MessageLiteOrBuilder {
	public RankCaptionBuilder() {
		super(RankCaption.defaultInstance);
	}
}
