/*
 * Builder seeded with the PartialSegment default instance, so it starts from the default
 * PartialSegment message.
 */
package unnamed;

import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PartialSegmentHolder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder
{
	public PartialSegmentHolder()
	{
		super(PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE);
	}
}
