/*
 * Builder that Card's dynamicMethod returns, seeded from Card.DEFAULT_INSTANCE through the
 * protobuf-lite Builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class CardBuilder extends Builder implements MessageLiteOrBuilder {


	public CardBuilder() {
		super(Card.DEFAULT_INSTANCE);
	}
}
