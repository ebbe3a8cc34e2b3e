/*
 * Builder seeded from ItemEnvelope.DEFAULT_INSTANCE through the protobuf-lite Builder base class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PlaceholderBuilder extends Builder implements MessageLiteOrBuilder {


	public PlaceholderBuilder() {
		super(ItemEnvelope.DEFAULT_INSTANCE);
	}
}
