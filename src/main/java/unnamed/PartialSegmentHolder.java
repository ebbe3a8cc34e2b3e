package unnamed;

import com.google.android.libraries.youtube.proto.PartialSegmentOuterClass$PartialSegment;

/**
 * Builder that starts from the PartialSegment default instance.
 */
public final class PartialSegmentHolder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public PartialSegmentHolder()
	{
		super(PartialSegmentOuterClass$PartialSegment.DEFAULT_INSTANCE);
	}
}
