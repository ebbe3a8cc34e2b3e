/*
 * Maps an Optional to the WatchNextResponseModel it holds.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

import j$.util.Optional;

public final class WatchNextOptionalUnwrapper implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        // An empty Optional throws NoSuchElementException here, and a value of another type throws
        // ClassCastException.
        return (WatchNextResponseModel) ((Optional) obj).get();
    }

}
