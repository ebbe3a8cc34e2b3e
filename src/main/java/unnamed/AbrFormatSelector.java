/*
 * Holds the format cache and listener used by ABR eligibility checks and a sequential executor,
 * and supplies the static per-format test that AbrEligibilityTask applies.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class AbrFormatSelector {
    public final Executor executor;
    protected final FormatStreamCache selector;
    public PlaybackListener listener;

    public AbrFormatSelector(FormatStreamCache formatStreamCache, ExecutorService executorService) {
        this.listener = PlaybackListener.DEFAULT;
        this.selector = formatStreamCache;
        // Guava's sequential executor runs submitted tasks one at a time in submission order, even
        // on a pool with several threads.
        this.executor = MoreExecutors.newSequentialExecutor(executorService);
    }

    /**
     * A format passes only if FormatFlags.isSupported accepts its e field, the cache reports it
     * cached, and it is not fully cached; the checks short-circuit in that order.
     */
    public static boolean isEligible(FormatStreamModel formatStreamModel, FormatStreamCache formatStreamCache) {
        return FormatFlags.isSupported(formatStreamModel.e) && formatStreamCache.isCached(formatStreamModel) && !formatStreamCache.isFullyCached(formatStreamModel);
    }
}
