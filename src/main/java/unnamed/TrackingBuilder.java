/*
 * Builds Tracking messages; each builder starts from the shared, registered Tracking default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackingBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public TrackingBuilder()
	{
        super(Tracking.defaultInstance);
    }
}
