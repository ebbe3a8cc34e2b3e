/*
 * Maps a raw player response into a player response model, stamping it with the current time and
 * the start time given at construction, and attaching streaming data when the streaming data
 * provider yields some. Each non-null listener in the set is handed the finished model before it
 * is returned. apply is the generic entry point and casts its argument, so anything other than a
 * PlayerResponseProto throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoStreamingData;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;

import j$.time.Instant;

import java.util.Set;

public final class PlayerResponseMapper4 implements Scheduler3 {
    private final PlayerSource source;
    private final StreamingDataProvider streamingDataProvider;
    private final Set listeners;
    private final String key;
    private final long startTime;

    public PlayerResponseMapper4(PlayerSource playerSource, StreamingDataProvider streamingDataProvider, Set set, String str, long j) {
        this.source = playerSource;
        this.streamingDataProvider = streamingDataProvider;
        this.listeners = set;
        this.key = str;
        this.startTime = j;
    }

    public final PlayerResponseModel toPlayerResponse(PlayerResponseProto playerResponseProto) {
        PlayerLogTag sessionTag = PlayerLogTag.MEDIASESSION;
        PlaybackContextProto playbackContextProto = playerResponseProto.playbackContext;
        // An absent playback context is replaced by the default instance so its contextId can be
        // read without a null check.
        if (playbackContextProto == null) {
            playbackContextProto = PlaybackContextProto.defaultInstance;
        }
        String contextId = playbackContextProto.contextId;
        PlayerResponseBuilder playerResponseBuilder = new PlayerResponseBuilder();
        playerResponseBuilder.playerResponse = playerResponseProto;
        // Instant.now is taken on every call, so mapping the same proto twice gives two different
        // response times.
        playerResponseBuilder.responseTime = Instant.now();
        playerResponseBuilder.startTime = Long.valueOf(this.startTime);
        StreamingDataProvider dataProvider = this.streamingDataProvider;
        StreamingInfoProto streamingInfoProto = playerResponseProto.streamingInfo;
        // A missing streaming info falls back to the default instance so its config can be passed
        // to the provider without a null check.
        if (streamingInfoProto == null) {
            streamingInfoProto = StreamingInfoProto.defaultInstance;
        }
        VideoStreamingData videoStreamingData = dataProvider.getStreamingData(playerResponseProto, this.startTime, streamingInfoProto.config);
        // When the provider returns null, the builder's videoStreamingData is left unset and the
        // model is built without it.
        if (videoStreamingData != null) {
            playerResponseBuilder.videoStreamingData = videoStreamingData;
        }
        PlayerResponseModelImpl model = playerResponseBuilder.build();
        // Listeners run synchronously in the set's iteration order before the model is returned;
        // null entries are skipped, and one that throws stops the return.
        for (EventListener eventListener : (Set<EventListener>) this.listeners) {
            if (eventListener != null) {
                eventListener.onEvent(model);
            }
        }
        return model;
    }

    @Override
    public final Object apply(Object obj) {
        return toPlayerResponse((PlayerResponseProto) obj);
    }
}
