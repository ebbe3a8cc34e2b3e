/*
 * Broadcasts one InnerTubeContextBuilder to every stream in a list: accept wraps the builder in a
 * WatchNextContextConsumer and applies it to each element in iteration order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import j$.lang.Iterable$_EL;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ContextFanout implements Consumer {
    public final ImmutableList contexts;

    public ContextFanout(ImmutableList streams) {
        contexts = streams;
    }

    @Override
    public final void accept(Object object) {
        InnerTubeContextBuilder context = (InnerTubeContextBuilder) object;
        // Each element must be an AbstractWatchStream, or the consumer's cast throws
        // ClassCastException.
        Iterable$_EL.forEach((Iterable) contexts, (Consumer) (new WatchNextContextConsumer(context)));
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
