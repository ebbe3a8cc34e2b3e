/*
 * Handles the result of a watch-next response future for a content video's companion opportunity.
 * A failure is logged as an error. A success goes on only when the model is non-null, both bits
 * 0x40 and 0x80 of its response bitField0 are set, and companionId is among the slot ids in the
 * companion slot store. In that case a companion-data-received opportunity is dispatched to the
 * controller, with a CompanionDataCallback that carries this callback, the model and the stored
 * video, slot and ad data.
 */
package unnamed;

import com.google.android.libraries.youtube.ads.model.MediaAd;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.Set;
import com.google.common.util.concurrent.FutureCallback;

final class CompanionWatchNextCallback implements FutureCallback {
    final String companionId;
    final String contentVideoId;
    final PlayerResponseModel playerResponse;
    final String slotId;
    final MediaAd mediaAd;
    final CompanionDependencies dependencies;

    /**
     * The dependencies come first here but are stored last; the parameter order differs from the
     * field order.
     */
    public CompanionWatchNextCallback(CompanionDependencies dependencies, String companionId, String contentVideoId, PlayerResponseModel playerResponse, String slotId, MediaAd mediaAd) {
        this.companionId = companionId;
        this.contentVideoId = contentVideoId;
        this.playerResponse = playerResponse;
        this.slotId = slotId;
        this.mediaAd = mediaAd;
        this.dependencies = dependencies;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only a fixed message is logged; the throwable itself is not passed to the log.
        ECatcherLog.log(ECatcherLog$Level.ERROR,
                ECatcherLog$Category.ad,
                "[Control flow] Error resolving WatchNextResponse Future for content video companion opportunity");
    }

    @Override
    public final void onSuccess(Object result) {
        WatchNextResponseModel model = (WatchNextResponseModel) result;
        // A null result ends the callback without logging or dispatching.
        if (model == null) {
            return;
        }
        int flags = model.response.bitField0;
        // Both bits are required. For example, bitField0 0xC0 passes, while 0x40 alone returns
        // early.
        if ((flags & 0x40) == 0 || (flags & 0x80) == 0) {
            return;
        }
        CompanionDependencies dependencies = this.dependencies;
        // companionStoreProvider must be a DelegatingProvider, and a delegate that is not yet set
        // throws IllegalStateException.
        InjectProvider storeDelegate = ((DelegatingProvider) dependencies.companionStoreProvider).delegate;
        if (storeDelegate == null) {
            throw new IllegalStateException();
        }
        Set set = ((CompanionSlotStore) storeDelegate.get()).getSlotIds();
        String companionId = this.companionId;
        // An id missing from the store dispatches nothing.
        if (set.contains(companionId)) {
            // controllerProvider must be a DelegatingProvider with its delegate set, just as the
            // store provider must be.
            InjectProvider controllerDelegate = ((DelegatingProvider) dependencies.controllerProvider).delegate;
            if (controllerDelegate == null) {
                throw new IllegalStateException();
            }
            OpportunityDispatcher dispatcher = (OpportunityDispatcher) controllerDelegate.get();
            String contentVideoId = this.contentVideoId;
            PlayerResponseModel playerResponse = this.playerResponse;
            OpportunityType opportunityType = OpportunityType.OPPORTUNITY_TYPE_CONTENT_VIDEO_COMPANION_DATA_RECEIVED;
            AdStateFactory emptyState = AdStateFactory.EMPTY;
            // The ad context is built from the content video id and the player response stored at
            // construction.
            AdContextWrapper adContext = new AdContextWrapper(AdStateFactory.create(contentVideoId, playerResponse, false), new AdVideoPlaybackContextModel(""));
            String slotId = this.slotId;
            MediaAd mediaAd = this.mediaAd;
            // The callback receives this instance, the model and the stored values, so it can
            // continue with the same slot and media ad.
            dispatcher.dispatch(opportunityType, adContext, new CompanionDataCallback(this, model, contentVideoId, playerResponse, slotId, companionId, mediaAd));
        }
    }
}
