/*
 * Protobuf builder for RequestBandwidthSamplingInfo messages, started from that message's
 * DEFAULT_INSTANCE, with no setters of its own.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBandwidthSamplingInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
	public RequestBandwidthSamplingInfoBuilder()
	{
		super(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.DEFAULT_INSTANCE);
	}
}
