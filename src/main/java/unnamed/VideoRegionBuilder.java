/*
 * Protobuf builder for VideoRegion messages, started from that message's default instance, with no
 * setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$VideoRegion;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VideoRegionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public VideoRegionBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$VideoRegion.defaultInstance);
	}
}
