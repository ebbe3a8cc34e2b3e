/*
 * Sends one heartbeat ping as an HTTP GET through the HttpPingSender from the client's provider.
 * The URL carries source=heartbeat, the captured timestamp, the request id and a trigger-type
 * name. The request also carries the client's identity, its visitor data, a video-stats traffic
 * tag and caching. It is sent with the video-stats ping config and a listener that ignores errors.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.config.HttpPingConfigSet;

import j$.util.Optional;

public final class VideoStatsPingRunnable implements Runnable
{
    public final HeartbeatClient manager;
    public final long timestamp;
    public final String requestId;
    public final int triggerType;

    public VideoStatsPingRunnable(
            HeartbeatClient manager,
            final long timestamp,
            final String requestId,
            final int triggerType)
    {
        this.manager = manager;
        this.timestamp = timestamp;
        this.requestId = requestId;
        this.triggerType = triggerType;
    }

    @Override
    public final void run() {
        // Trigger 2 maps to the interval name, 3 to the foreground name, and any other value to
        // the background name; for example, 4 and 0 both become ON_BACKGROUND.
        String triggerTypeText =
                (triggerType == 2) ? "FOREGROUND_HEARTBEAT_TRIGGER_ON_INTERVAL" : ((triggerType == 3) ?
                        "FOREGROUND_HEARTBEAT_TRIGGER_ON_FOREGROUND" : "FOREGROUND_HEARTBEAT_TRIGGER_ON_BACKGROUND");
        // timestamp and requestId are concatenated into the query as given, without URL encoding.
        Uri uri = Uri.parse(
                "https://www.youtube.com/error_204?source=heartbeat"
                        + "&timestamp="
                        + timestamp
                        + "&requestID="
                        + requestId
                        + "&triggerType="
                        + triggerTypeText
               );
        final HeartbeatClient heartbeat = this.manager;
        DelegatingProvider clientHolder = (DelegatingProvider) heartbeat.clientProvider;
        InjectProvider clientProvider = clientHolder.delegate;
        // The delegate must be set before run(); a null delegate throws IllegalStateException.
        if (clientProvider == null) {
            throw new IllegalStateException();
        }
        HttpPingSender httpPingSender = (HttpPingSender) clientProvider.get();
        String triggerTypeText2 =
                (triggerType == 2) ? "FOREGROUND_HEARTBEAT_TRIGGER_ON_INTERVAL" : ((triggerType == 3) ?
                        "FOREGROUND_HEARTBEAT_TRIGGER_ON_FOREGROUND" : "FOREGROUND_HEARTBEAT_TRIGGER_ON_BACKGROUND");
        // The same trigger-type name is passed to the request builder as its second argument.
        PingRequestBuilder requestBuilder = new PingRequestBuilder(HttpMethod2.GET, triggerTypeText2);
        uri.getClass();
        requestBuilder.uri = uri;
        requestBuilder.shouldCache = true;
        requestBuilder.identity = heartbeat.identity;
        // The builder's requestId field is filled with the visitor data for the client's identity.
        // This runnable's requestId appears only in the URL.
        requestBuilder.requestId = heartbeat.visitorDataStore.getVisitorData(heartbeat.identity);
        NetworkRequestType trafficTag = NetworkRequestType.HTTP_PING_VIDEO_STATS_2_CLIENT;
        requestBuilder.trafficTag = Optional.of(trafficTag);
        // The sender is fetched from the delegate a second time, with the same null check, and
        // this second instance sends the ping.
        clientProvider = clientHolder.delegate;
        if (clientProvider == null) {
            throw new IllegalStateException();
        }
        httpPingSender = (HttpPingSender) clientProvider.get();
        PingConfigHolder provider = (PingConfigHolder) heartbeat.configProviderAlt;
        HttpPingConfig config = (HttpPingConfig) provider.configProvider.get();
        HttpPingConfigSet httpPingConfigSet = config.getVssConfig();
        // getClass() only forces a null check on the VSS config set before it is passed to
        // sendPing.
        httpPingConfigSet.getClass();
        PingRequestBuilder builder = requestBuilder;
        httpPingSender.sendPing(httpPingConfigSet, builder, new VideoStatsPingErrorListener());
    }
}
