/*
 * Builder for Section5, which Section5 returns when asked for a new builder, starting from its
 * shared default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionBuilder6 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public SectionBuilder6()
	{
		super(Section5.DEFAULT_INSTANCE);
	}
}
