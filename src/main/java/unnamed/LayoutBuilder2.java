/*
 * Protobuf-lite builder for Layout2, seeded with the default instance Layout2 registers
 * statically.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class LayoutBuilder2 extends Builder implements MessageLiteOrBuilder {
	public LayoutBuilder2() {
		super(Layout2.defaultInstance);
	}
}
