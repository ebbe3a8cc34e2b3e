/*
 * Protobuf builder for StitchedSegmentsMetadataList messages, started from that message's
 * DEFAULT_INSTANCE, with no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StitchedSegmentsMetadataListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public StitchedSegmentsMetadataListBuilder()
	{
		super(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.DEFAULT_INSTANCE);
	}
}
