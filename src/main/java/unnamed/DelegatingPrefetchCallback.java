/*
 * Wraps the fetch callback on the logged prefetch path so status changes also record prefetch
 * ticks on the task. Responses pass straight through unchanged, while onStatus reports any tick
 * first and then forwards the same status.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

final class DelegatingPrefetchCallback implements PlayerFetchCallback {
    final PlayerFetchCallback delegate;
    final PlayerResponsePrefetchTask task;


    public DelegatingPrefetchCallback(PlayerResponsePrefetchTask prefetchTask, PlayerFetchCallback callback) {
        delegate = callback;
        task = prefetchTask;
    }


    @Override
    public final void onResponse(PlayerResponseModel playerResponseModel) {
        delegate.onResponse(playerResponseModel);
    }


    @Override
    public final void onStatus(int i) {
        // Statuses are shifted down by one: status 3 gives 2 and reports ENDED, 4 or 5 report
        // CANCELLED, and any other status reports nothing.
        int paddingY = i - 1;
        if (paddingY != 2) {
            if (paddingY != 3 && paddingY != 4) {
            }
            else {
                PlayerResponsePrefetchTask prefetchTask = task;
                prefetchTask.reportStatus(PrefetchTickEvent.PREFETCH_COMMAND_CANCELLED);
            }
        }
        else {
            PlayerResponsePrefetchTask paddingStart = task;
            paddingStart.reportStatus(PrefetchTickEvent.PREFETCH_COMMAND_ENDED);
        }
        delegate.onStatus(i);
    }
}
