/*
 * Builder for Footer, which Footer returns when asked for a new builder, starting from its shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FooterBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public FooterBuilder()
	{
		super(Footer.DEFAULT_INSTANCE);
	}
}
