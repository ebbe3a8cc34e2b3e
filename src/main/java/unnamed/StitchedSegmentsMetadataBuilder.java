package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata;

/**
 * Builder for StitchedSegmentsMetadata messages; it implements the dedicated
 * StitchedSegmentsMetadataOrBuilder interface.
 */
public final class StitchedSegmentsMetadataBuilder extends GeneratedMessageLiteBuilder implements StitchedSegmentsMetadataOrBuilder
{
	public StitchedSegmentsMetadataBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance);
	}
}
