/*
 * Builds ItemRenderer messages; each builder starts from the shared, registered ItemRenderer
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ItemRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public ItemRendererBuilder()
	{
        super(ItemRenderer.defaultInstance);
    }
}
