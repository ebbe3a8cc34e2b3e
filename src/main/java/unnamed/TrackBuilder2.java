/*
 * Builder for Track2 messages, created by Track2's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public TrackBuilder2() {
		super(Track2.DEFAULT_INSTANCE);
	}
}
