/*
 * Accepts a watch-next response that has either a non-empty response id or a non-null command.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class NonEmptyWatchNextPredicate implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object obj) {
        WatchNextResponseModel model = (WatchNextResponseModel) obj;
        // TextUtils.isEmpty counts a null id as empty. A null model throws NullPointerException
        // here.
        return !TextUtils.isEmpty(model.responseId) || model.command != null;
    }
}
