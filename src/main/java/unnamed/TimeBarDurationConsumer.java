/*
 * For each watch-next response, extracts a seek window. When one is present, its start and end are
 * converted from seconds to milliseconds and written as seekable bounds on all four
 * TimeBarController models. A null window leaves the models unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

import java.util.concurrent.TimeUnit;

public final class TimeBarDurationConsumer implements ValueConsumer {
    public final TimeBarController controller;

    public TimeBarDurationConsumer(TimeBarController timeBarController) {
        this.controller = timeBarController;
    }

    @Override
    public final void accept(Object watchNextResponseModel) {
        Optional optional = Optional.ofNullable(WatchNextHelper.extractSeekWindow((WatchNextResponseModel) watchNextResponseModel));
        // The consumer serves only to carry the controller it was built with into the branch
        // below.
        SeekWindowConsumer seekWindowConsumer = new SeekWindowConsumer(this.controller);
        if (optional.isPresent()) {
            Object value = optional.get();
            TimeBarController timeBarController = seekWindowConsumer.controller;
            SeekWindow seekWindow = (SeekWindow) value;
            long startSeconds = seekWindow.startSeconds;
            long endSeconds = seekWindow.endSeconds;
            // Copy the seekable window, in milliseconds, to all four time bar models.
            long startMs = TimeUnit.SECONDS.toMillis(startSeconds);
            TimeBarModel primaryModel = timeBarController.primaryModel;
            primaryModel.seekableStartMs = startMs;
            // For example, a window of 60 to 3600 seconds gives seekableStartMs 60000 and
            // seekableEndMs 3600000. TimeUnit conversion saturates at Long.MAX_VALUE rather than
            // overflowing.
            primaryModel.seekableEndMs = TimeUnit.SECONDS.toMillis(endSeconds);
            long startMs1 = TimeUnit.SECONDS.toMillis(startSeconds);
            TimeBarModel primaryLiveModel = timeBarController.primaryLiveModel;
            primaryLiveModel.seekableStartMs = startMs1;
            primaryLiveModel.seekableEndMs = TimeUnit.SECONDS.toMillis(endSeconds);
            long startMs2 = TimeUnit.SECONDS.toMillis(startSeconds);
            TimeBarModel secondaryModel = timeBarController.secondaryModel;
            secondaryModel.seekableStartMs = startMs2;
            secondaryModel.seekableEndMs = TimeUnit.SECONDS.toMillis(endSeconds);
            long startMs3 = TimeUnit.SECONDS.toMillis(startSeconds);
            TimeBarModel secondaryLiveModel = timeBarController.secondaryLiveModel;
            secondaryLiveModel.seekableStartMs = startMs3;
            secondaryLiveModel.seekableEndMs = TimeUnit.SECONDS.toMillis(endSeconds);
        }
    }
}
