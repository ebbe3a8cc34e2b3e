/*
 * Base for bindings that read a DvrRecordingKey for each entity key from a
 * DvrRecordingHandlerFactoryBinding. subscribe observes one entity through the entity store and
 * forwards each result to the given observer through DvrRecordingKeyListener. observe and
 * unobserve attach and detach a listener on the shared future from the data source. Subclasses
 * render the result in updateView.
 */
package unnamed;


import androidx.lifecycle.Observer;

import java.util.List;

public abstract class SubscribeBinding extends ItemBinder3 {
    private final DvrRecordingHandlerFactoryBinding dataSource;
    /**
     * Set by observe and read by unobserve, and null until observe runs.
     */
    private FutureBase subscription;

    protected SubscribeBinding(int viewId, List<String> initialState, DvrRecordingHandlerFactoryBinding dataSource) {
        super(viewId, initialState);
        this.dataSource = dataSource;
    }

    @Override
    protected final void subscribe(String key, Observer listener) {
        StyleHolder source = this.dataSource;
        bvkf stream = source.entityStore.observeEntity(key);
        ResultHolder holder = new ResultHolder();
        // StyleObserver writes results into the holder, whose listener is set only after the
        // subscription is in place.
        StyleObserver observer = new StyleObserver(source, holder);
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
        try {
            Scheduler3 function = ((MappedObservable) stream).function;
            MappingObserver mappingObserver = new MappingObserver(observer, function);
            ((MappedObservable) stream).source.subscribeObserver(mappingObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Fatal throwables propagate, and any other failure becomes a NullPointerException
            // with the original as its cause.
            Exceptions.throwIfFatal(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
        // DvrRecordingKeyListener unwraps each result from its Optional before it reaches the
        // listener's binder.
        holder.setListener(new DvrRecordingKeyListener(listener));
    }

    @Override
    protected final void observe(Observer listener) {
        this.subscription = (FutureBase) ((FutureProviderHolder) this.dataSource.futureHolder).futureProvider.get();
        this.subscription.observe(listener);
    }

    @Override
    protected final void unobserve(Observer listener) {
        // Guards against an unobserve call that comes before any observe.
        if (this.subscription != null) {
            this.subscription.unobserve(listener);
        }
    }
}
