/*
 * Protobuf-lite builder for the deprecated PageList message, seeded with its registered default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PageListBuilder extends Builder implements MessageLiteOrBuilder {
	public PageListBuilder() {
		super(PageList.defaultInstance);
	}
}
