package unnamed;

import com.google.android.apps.youtube.proto.streaming.RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo;

/**
 * Builder for RequestBandwidthSamplingInfo messages; that class exposes its default instance as
 * DEFAULT_INSTANCE.
 */
public final class RequestBandwidthSamplingInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder
{
	public RequestBandwidthSamplingInfoBuilder()
	{
		super(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.DEFAULT_INSTANCE);
	}
}
