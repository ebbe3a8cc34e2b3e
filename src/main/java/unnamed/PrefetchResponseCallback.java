/*
 * Handles the fetched player response by starting a media-cache download for it, and marks the
 * task ended on statuses 3, 4 and 5. PrefetchRunnable installs it only when the task has cache
 * state, which is why cacheState is used here without a null check.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.base.Optional;

final class PrefetchResponseCallback implements PlayerFetchCallback {
    final PrefetchRunnable runner;


    public PrefetchResponseCallback(PrefetchRunnable runnable) {
        runner = runnable;
    }


    @Override
    public final void onResponse(PlayerResponseModel playerResponseModel) {
        PlayerResponsePrefetchTask task = runner.task;
        // A cancelled task ignores the response, so no download starts after cancellation.
        if (!task.cancelled) {
            // The mapper's replacement wins when present, and an empty result keeps the original.
            // playbackState must be present, holding a PlayerResponseMapper.
            PlayerResponseModel localPlayerResponseModel = (PlayerResponseModel) ((PlayerResponseToOptionalMapper) task.playbackState.get())
                    .mapResponse(playerResponseModel).orElse(null);
            // Falls back to the original response when the mapper yields nothing.
            if (localPlayerResponseModel == null) {
                localPlayerResponseModel = playerResponseModel;
            }
            PlaybackSessionState state = task.cacheState;
            MediaCacheDownloadManager downloadManager = (MediaCacheDownloadManager) state.trackProvider.get();
            // A provider returning null is logged at ERROR level, and the response is dropped
            // without a download.
            if (downloadManager == null) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player, "MediaCacheDownloadManagerProvider misconfigured");
            }
            else {
                long videoId = localPlayerResponseModel.g().e();
                long l = state.config.byteLimit;
                Optional optionalFormat = state.optionalFormat;
                if (optionalFormat.isPresent()) {
                    optionalFormat.get();
                }
                // The returned session is stored on the shared cache state, replacing any earlier
                // value.
                state.playbackSession = downloadManager.startDownload(localPlayerResponseModel, videoId, l, state);
            }
        }
        return;
    }


    @Override
    public final void onStatus(int i) {
        // Shifted by one as in DelegatingPrefetchCallback: status 3, 4 or 5 sets ended, and other
        // statuses leave it untouched.
        int roundedDiff = i - 1;
        if (roundedDiff != 2 && roundedDiff != 3 && roundedDiff != 4) {
        }
        else {
            PlayerResponsePrefetchTask task = runner.task;
            task.ended = true;
        }
    }
}
