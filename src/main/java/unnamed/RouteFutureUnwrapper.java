/*
 * Turns a finished future into its Pair for PairListCallable. When the future failed, it logs a
 * warning and returns null so the later non-null filter drops that route.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Strings;
import android.util.Pair;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Function$_CC;

import java.util.concurrent.ExecutionException;
import java.util.function.Function;

public final class RouteFutureUnwrapper implements Function {
    public final Function andThen(final Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        final ListenableFuture listenableFuture = (ListenableFuture) o;
        try {
            // A future that is still running breaks the precondition and throws
            // IllegalStateException; the shown caller passes futures only after all of them have
            // completed.
            if (!listenableFuture.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenableFuture));
            }
            return (Pair) Futures.getDone(listenableFuture);
        }
        catch (ExecutionException ex) {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.atWarning().with(bate.a, "MDX.MediaRoutes"), "Future to get CastDevice from route bundle failed.", "com/google/android/libraries/youtube/mdx/mediaroute/MediaRoutes", "createRouteToCastDeviceMap", '\u00c0', "MediaRoutes.java", ex);
            return null;
        }
    }

    public final Function compose(final Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
