/*
 * Service listener that turns a raw player response into a player response model before passing it
 * on to a delegate listener. The model carries the current time and the construction-time start
 * time, plus streaming data built only when the response flags it. Every non-null listener in the
 * set sees the model before the delegate does, while errors go straight to the delegate untouched.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.net.service.ServiceListener;

import j$.time.Instant;

import java.util.Set;

public final class StreamingResponseListener implements ServiceListener {
    private final PlayerSource source;
    private final StreamingDataSource streamingDataProvider;
    private final Set listeners;
    private final ServiceListener delegate;
    private final long startTime;

    public StreamingResponseListener(PlayerSource playerSource, StreamingDataSource streamingDataSource, Set set, ServiceListener delegate, long j) {
        this.source = playerSource;
        this.streamingDataProvider = streamingDataSource;
        this.listeners = set;
        this.delegate = delegate;
        this.startTime = j;
    }

    @Override
    public final void onErrorResponse(TrafficException error) {
        this.delegate.onErrorResponse(error);
    }

    @Override
    public final void onResponseParsingStarted() {
    }

    @Override
    public final void onResponse(Object obj) {
        VideoStreamingData videoStreamingData;
        // The cast throws ClassCastException if the service delivers anything other than a
        // PlayerResponseProto.
        PlayerResponseProto playerResponseProto = (PlayerResponseProto) obj;
        PlayerResponseBuilder playerResponseBuilder = new PlayerResponseBuilder();
        playerResponseBuilder.playerResponse = playerResponseProto;
        playerResponseBuilder.responseTime = Instant.now();
        playerResponseBuilder.startTime = Long.valueOf(this.startTime);
        // The bit with value 16 gates streaming data: bitField0 = 0x13 has it set and builds data,
        // while 0x0F does not and leaves videoStreamingData null.
        if ((playerResponseProto.bitField0 & 16) != 0) {
            VideoStreamingDataBuilder videoStreamingDataBuilder = new VideoStreamingDataBuilder(playerResponseProto);
            videoStreamingDataBuilder.startTime = Long.valueOf(this.startTime);
            // The streaming data source is wrapped in a PayloadHolder and handed to the built
            // streaming data.
            videoStreamingDataBuilder.payloadHolder = new PayloadHolder(this.streamingDataProvider);
            videoStreamingData = videoStreamingDataBuilder.build();
        } else {
            videoStreamingData = null;
        }
        if (videoStreamingData != null) {
            playerResponseBuilder.videoStreamingData = videoStreamingData;
        }
        PlayerResponseModelImpl model = playerResponseBuilder.build();
        // Listeners run synchronously before the delegate, so a listener that throws keeps the
        // delegate from receiving the model.
        for (EventListener eventListener : (Set<EventListener>) this.listeners) {
            if (eventListener != null) {
                eventListener.onEvent(model);
            }
        }
        this.delegate.onResponse(model);
    }
}
