/*
 * Builder for PageInfo messages, seeded with PageInfo.DEFAULT_INSTANCE and created by PageInfo's
 * builder case.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PageInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
	public PageInfoBuilder() {
		super(PageInfo.DEFAULT_INSTANCE);
	}
}
