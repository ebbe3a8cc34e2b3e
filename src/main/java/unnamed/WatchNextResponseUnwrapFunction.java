/*
 * Unwraps an Optional into its WatchNextResponseModel; an empty Optional throws, so this step
 * comes after the presence check in watchNextStream.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class WatchNextResponseUnwrapFunction implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return (WatchNextResponseModel) ((Optional) obj).get();
    }
}
