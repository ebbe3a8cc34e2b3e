/*
 * Protobuf builder for StitchedSegmentPortion messages, started from that message's default
 * instance, with no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StitchedSegmentPortionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public StitchedSegmentPortionBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.defaultInstance);
	}
}
