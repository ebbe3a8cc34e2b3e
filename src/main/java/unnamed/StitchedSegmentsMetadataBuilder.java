/*
 * Protobuf builder for StitchedSegmentsMetadata messages, started from its default instance and
 * typed through StitchedSegmentsMetadataOrBuilder.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata;
import com.google.protobuf.GeneratedMessageLite;

public final class StitchedSegmentsMetadataBuilder extends GeneratedMessageLite.Builder implements StitchedSegmentsMetadataOrBuilder
{
	public StitchedSegmentsMetadataBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.defaultInstance);
	}
}
