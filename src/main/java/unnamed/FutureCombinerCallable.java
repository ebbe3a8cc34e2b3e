/*
 * Runs after all decorator futures have finished: it takes each future's value as a Consumer and
 * applies it to the shared input in list order, then returns that same input. Failures are handled
 * one future at a time. A future that failed, was not done, or whose consumer threw is logged at
 * error level and skipped, so the other decorators' effects stay in place.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

public final class FutureCombinerCallable implements Callable {
    public final Object input;
    public final ArrayList futures;

    public FutureCombinerCallable(Object input, ArrayList futures) {
        this.input = input;
        this.futures = futures;
    }

    @Override
    public final Object call() {
        Object dependency = this.input;

        ArrayList futures = this.futures;
        Iterator iterator = futures.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            ListenableFuture future = (ListenableFuture) next;
            try {
                // Under DecoratorRunner every future has completed by now; if one has not, this
                // check logs an error instead of letting getUninterruptibly block.
                if (!future.isDone()) {
                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                }

                // Each finished future yields a consumer that applies its decoration to the input.
                Consumer decoration = (Consumer) Uninterruptibles.getUninterruptibly(future);
                // Consumers change dependency in place, in list order, so async results are
                // applied before the serial batch's consumer.
                decoration.accept(dependency);
            } catch (Throwable e) {
                // Catching Throwable keeps the loop going after any failure, including an
                // ExecutionException from a failed future.
                ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.innertube, "Error in Decorator.combiner()", e);
            }
        }

        return dependency;
    }
}
