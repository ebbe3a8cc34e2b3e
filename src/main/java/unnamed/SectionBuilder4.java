/*
 * Protobuf-lite builder for the deprecated Section4 message, seeded with its registered default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SectionBuilder4 extends Builder implements MessageLiteOrBuilder {
	public SectionBuilder4() {
		super(Section4.defaultInstance);
	}
}
