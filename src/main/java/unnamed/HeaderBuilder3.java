/*
 * Protobuf-lite builder for Header4, seeded with the default instance Header4 registers
 * statically.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class HeaderBuilder3 extends Builder implements MessageLiteOrBuilder {
	public HeaderBuilder3() {
		super(Header4.defaultInstance);
	}
}
