package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;

/**
 * Builder for VideoRegion messages, starting from that message's shared default instance.
 */
public final class VideoRegionBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public VideoRegionBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance);
	}
}
