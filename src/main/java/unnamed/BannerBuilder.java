/*
 * Builder for Banner, which Banner returns when asked for a new builder, starting from its shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BannerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public BannerBuilder()
	{
		super(Banner.DEFAULT_INSTANCE);
	}
}
