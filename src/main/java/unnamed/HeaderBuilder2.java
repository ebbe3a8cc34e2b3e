/*
 * Builder for Header3 messages, created by Header3's new-builder case and seeded with its default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class HeaderBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public HeaderBuilder2() {
		super(Header3.DEFAULT_INSTANCE);
	}
}
