package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;

/**
 * Builder for StitchedSegmentPortion messages, starting from that message's shared default
 * instance.
 */
public final class StitchedSegmentPortionBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public StitchedSegmentPortionBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance);
	}
}
