/*
 * Subscribes a presenter to ScrollCollectionEvent values from its uiState and lets through only
 * those for the EPG grid table, which then reach applyScrollPosition. call puts together an
 * EpgGridTablePredicate filter, a CollectionEventConsumer wrapping a CollectionEventHandler, and a
 * CallbackObserver whose error consumer rethrows. It subscribes that observer and returns it.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CollectionEventSubscriber implements Callable {
    public final ContinuationPresenter presenter;

    public CollectionEventSubscriber(ContinuationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        ContinuationPresenter presenter = this.presenter;
        bwkf source = presenter.uiState.getComponent(ScrollCollectionEvent.class);
        EpgGridTablePredicate gridPredicate = new EpgGridTablePredicate();
        // The filter is given the source here; the source is subscribed to only once, further
        // down.
        FilteredStream filtered = new FilteredStream(source, gridPredicate);

        Scheduler3 scheduler = ErrorReporter6.l;
        CollectionEventHandler handler = new CollectionEventHandler(presenter);
        CollectionEventConsumer consumer = new CollectionEventConsumer(handler);
        ErrorRethrowerAltTwo errorRethrower = new ErrorRethrowerAltTwo();
        Action5 action = bvnb.c;
        CallbackObserver subscriber = new CallbackObserver(consumer, errorRethrower, action);

        try {
            bvlt extensionRegistry = ErrorReporter6.t;
            Predicate2 filter = filtered.predicate;
            // The observer is wrapped with the filter's test, so events that fail it never reach
            // the consumer.
            bvzo filteredObserver = new bvzo(subscriber, filter::test);
            filtered.source.i(filteredObserver);
            return subscriber;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A fatal error is rethrown at once. Any other error is reported, then thrown as the
            // cause of a NullPointerException, so callers see one exception type.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException nullPointerException = new NullPointerException(
                    "Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e);
            throw nullPointerException;
        }
    }
}
