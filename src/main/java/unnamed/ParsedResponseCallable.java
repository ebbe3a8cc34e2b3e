/*
 * Turns the raw bytes of an inlined player response into a CacheablePlayerResponseImpl when
 * called. It parses the bytes with the controller's playbackLogger and maps the proto to a
 * PlayerResponseModel through PlayerResponseMapper4. The result is stamped with a receive time
 * from the controller's tracker.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import j$.time.Instant;
import j$.util.Optional;

import java.util.Objects;
import java.util.concurrent.Callable;

import javax.inject.Provider;

public final class ParsedResponseCallable implements Callable {
    public final InlinePlaybackController responseHandler;
    public final byte[] responseBytes;
    public final PlaybackStartDescriptor startDescriptor;

    public ParsedResponseCallable(InlinePlaybackController responseHandler, byte[] responseBytes, PlaybackStartDescriptor startDescriptor) {
        this.responseHandler = responseHandler;
        this.responseBytes = responseBytes;
        this.startDescriptor = startDescriptor;
    }

    @Override
    public final Object call() {
        InlinePlaybackController handler = this.responseHandler;
        // A null parse result ends the call with IllegalStateException before any mapping.
        PlayerResponseProto response = (PlayerResponseProto) handler.playbackLogger.parse(this.responseBytes, PlayerResponseProto.DEFAULT_INSTANCE);
        if (response == null) {
            throw new IllegalStateException("Inlined PlayerResponse parsed to null");
        }
        PlaybackStartDescriptor playbackStartDescriptor = this.startDescriptor;
        ResponseMapperFactory mapperFactory = handler.responseParser;
        // The descriptor must be non-null; its playlistId passes through as is, null included.
        String playlistId = (String) Optional.ofNullable(playbackStartDescriptor.playlistId).orElse(null);
        TimeSource clock = handler.tracker;
        Provider provider = mapperFactory.provider;
        long receivedAtMs = clock.currentTimeMillis();
        // The mapper's provider value is required, and a null from it throws NullPointerException.
        // receivedAtMs and the Instant below come from two separate clock reads, so they can
        // differ slightly.
        PlayerResponseModel playerResponse = new PlayerResponseMapper4(bbeh.INSTANCE, ParseOptions.DEFAULT, Objects.requireNonNull(((bugw) provider).get()), playlistId, receivedAtMs)
                .toPlayerResponse(response);
        Instant timeStampReceived = clock.now();
        if (timeStampReceived == null) {
            throw new NullPointerException("Null timeStampReceived");
        }
        return new CacheablePlayerResponseImpl(playerResponse, timeStampReceived);
    }
}
