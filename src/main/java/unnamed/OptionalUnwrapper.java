package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

/**
 * Unwraps to WatchNextResponseModel; an empty Optional makes get() throw.
 */
public final class OptionalUnwrapper implements Scheduler3 {
    @Override
    public final Object apply(Object object) {
        Optional optional = (Optional) object;
        Object m = optional.get();

        return (WatchNextResponseModel) m;
    }
}
