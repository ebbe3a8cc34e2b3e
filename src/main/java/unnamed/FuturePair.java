/*
 * Holds a future and the listener for its result together as an Android Pair, with the future
 * first and the listener second.
 */
package unnamed;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

public final class FuturePair {
    public final Pair pair;

    public FuturePair(ListenableFuture future, ResultListener listener) {
        this.pair = Pair.create(future, listener);
    }
}
