/*
 * Protobuf-lite builder for WeightedPair, whose default holds RankCaption and PositionText fields
 * unset.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class WeightedPairBuilder extends Builder implements MessageLiteOrBuilder {
	public WeightedPairBuilder() {
		super(WeightedPair.defaultInstance);
	}
}
