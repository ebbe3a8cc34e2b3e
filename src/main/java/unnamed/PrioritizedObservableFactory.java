/*
 * Subscribes a WatchLoadedConsumer built around the MultiviewEditCleaner to the response store's
 * stream. The subscribed observer is returned as the only element of a list. The cleaner comes
 * from a dagger Lazy, so it is created on the first createObservable call.
 */
package unnamed;

import java.util.Arrays;

import dagger.Lazy;
import com.google.common.collect.ImmutableList;

public final class PrioritizedObservableFactory implements ActionSource {
    public final Lazy provider;

    public PrioritizedObservableFactory(Lazy provider) {
        this.provider = provider;
    }

    @Override
    public final int getPriority() {
        // Fixed priority 1000, matching the other ActionSource factories shown here.
        return 1000;
    }

    @Override
    public final ImmutableList createObservable(PlayerStateStreams streams) {
        // dagger's Lazy hands back the same instance on later get() calls, so repeated
        // createObservable calls share one cleaner.
        MultiviewEditCleaner cleaner = (MultiviewEditCleaner) this.provider.get();
        Observable2 responses = streams.responseStore.observe();
        WatchLoadedConsumer onNext = new WatchLoadedConsumer(cleaner);
        ErrorRethrower18 onError = new ErrorRethrower18();
        Action5 onComplete = bvnb.c;
        bwhv observer = new bwhv(onNext, onError, onComplete);
        // Inlined subscribe: a NullPointerException passes through, other errors are reported and wrapped.
        try {
            bvlt subscribeHook = ErrorReporter6.r;
            // The subscription is made at once, before the list is built, so responses can reach
            // the cleaner as soon as this returns.
            responses.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        Object[] elements = new Object[1];
        elements[0] = observer;
        // The loop runs once, for index 0, which was set on the line above.
        for (int i = 0; i <= 0; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        // The result always has exactly one element, the observer.
        return ImmutableList.copyOf(Arrays.copyOf(elements, 1));
    }
}
