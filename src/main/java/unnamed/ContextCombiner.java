/*
 * Callable that merges the contexts of already-finished futures into one shared builder and
 * returns that same builder, logging any future that cannot be merged.
 */
package unnamed;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.base.Strings;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ContextCombiner implements Callable {
    public final InnerTubeContextBuilder builder;
    public final ArrayList futures;

    public ContextCombiner(InnerTubeContextBuilder builder, ArrayList futures) {
        this.builder = builder;
        this.futures = futures;
    }

    @Override
    public final Object call() {
        // Merges run in list order into the same builder; an empty list returns the builder
        // unchanged.
        Iterator iterator = futures.iterator();
        while (true) {
            InnerTubeContextBuilder result = this.builder;
            if (!iterator.hasNext()) {
                return result;
            }
            Future listenable = (ListenableFuture) iterator.next();
            try {
                // A future that is still pending is never waited on: the IllegalStateException is
                // caught below like any other failure.
                if (!listenable.isDone()) {
                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", listenable));
                }
                result.mergeFrom((InnertubeContext$InnerTubeContext) Uninterruptibles.getUninterruptibly(listenable));
            } catch (Throwable e) {
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.innertube,
                        "Error in RequestContextDecorator.combiner()", e);
            }
        }
    }
}
