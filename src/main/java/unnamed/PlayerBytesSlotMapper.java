/*
 * Maps one ad slot renderer to a player-bytes ad slot by calling
 * AdBreakFactory.createPlayerBytesSlot. The factory is taken from the controller's sessionProvider
 * on each apply. The video id, player response, metadata, ad break response and session state are
 * fixed at construction, so every renderer mapped by one instance shares them. andThen and compose
 * delegate to the j$ Function defaults.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

import javax.inject.Provider;

public final class PlayerBytesSlotMapper implements Function {
    public final CuePointController adContext;
    public final String videoId;
    public final PlayerResponseModel playerResponse;
    public final PlaybackContext adMetadata;
    public final AdBreakResponseModel adBreakResponse;
    public final AdSessionState sessionState;

    public PlayerBytesSlotMapper(CuePointController adContext, String videoId, PlayerResponseModel playerResponse, PlaybackContext adMetadata, AdBreakResponseModel adBreakResponse, AdSessionState sessionState) {
        this.adContext = adContext;
        this.videoId = videoId;
        this.playerResponse = playerResponse;
        this.adMetadata = adMetadata;
        this.adBreakResponse = adBreakResponse;
        this.sessionState = sessionState;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // The sessionProvider's value must be an AdBreakFactory; it is resolved again for every
        // renderer.
        Provider sessionProvider = this.adContext.sessionProvider;
        AdSlotRenderer item = (AdSlotRenderer) o;
        AdBreakFactory adBreakFactory = (AdBreakFactory) sessionProvider.get();
        String videoId = this.videoId;
        PlayerResponseModel playerResponse = this.playerResponse;
        PlaybackContext adMetadata = this.adMetadata;
        AdSessionState sessionState = this.sessionState;
        AdBreakResponseModel adBreakResponse = this.adBreakResponse;
        // The ad break response and session state are wrapped with Optional.of, so both must be
        // non-null or a NullPointerException is thrown. The other two optional arguments are
        // empty, and the last argument is null.
        return adBreakFactory.createPlayerBytesSlot(item, videoId, playerResponse, adMetadata, Optional.empty(), Optional.of(adBreakResponse), Optional.of(sessionState), Optional.empty(), null);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
