/*
 * Builds SlotRenderer messages; each builder starts from the shared, registered SlotRenderer
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SlotRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public SlotRendererBuilder()
	{
        super(SlotRenderer.defaultInstance);
    }
}
